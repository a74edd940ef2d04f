/*
 * Tests the ad extension's AIR functions through the AirRuntime host. Each test calls functions by
 * name, passing Arrays of alternating key and value strings. It then compares every dispatched
 * event, code and data, in order. SDKManager is a singleton shared across tests, so setUp resets
 * it before each one. The function objects also implement the SDK's listener interfaces, and one
 * test calls those callbacks directly to check the events they turn into.
 */
package com.supersonic.air;

import static air.ca.esdot.PicShop.example.AirRuntime.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import air.ca.esdot.PicShop.example.AirRuntime;
import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonic.air.helpers.FREParams;
import com.supersonic.air.helpers.HelperClass;
import com.supersonic.air.helpers.SDKManager;
import com.supersonicads.sdk.agent.SupersonicAdsPublisherAgent;
import com.supersonicads.sdk.listeners.OnInterstitialListener;
import com.supersonicads.sdk.listeners.OnOfferWallListener;
import com.supersonicads.sdk.listeners.OnRewardedVideoListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SupersonicANETest {

    private final AirRuntime air = new AirRuntime();
    private FREContext context;
    private FREObject keys;

    @Before
    public void setUp() throws Exception {
        context = air.load(new SupersonicANE());
        // SDKManager outlives a test: start each one with a new publisher, not in debug mode
        SDKManager.getInstance(context).debugMode = 0;
        SDKManager.getInstance().didRls = true;
        // A full parameter set: application key, user id and one extra, level.
        keys = FREArray.newArray(string("applicationKey"), string("K"), string("applicationUserId"), string("U"), string("level"), string("3"));
    }

    @Test
    public void functionMapHoldsEveryKey() {
        // Set comparison, so any added or dropped function fails whatever the order.
        assertEquals(new HashSet<>(Arrays.asList("Init", "initTestInstance", "initRewardedVideo", "showRewardedVideo",
                "initInterstitial", "showInterstitial", "forceShowInterstitial", "showOfferWall", "getOfferWallCredits",
                "reportAppStarted", "onPause", "onResume", "release")), context.getFunctions().keySet());
    }

    @Test
    public void rewardedVideoInitsAndHasNoOffers() throws Exception {
        air.call("Init");
        // With key and user id, init succeeds with zero ad units and credits.
        air.call("initRewardedVideo", keys);
        // With no offers, showing sends onRVNoMoreOffers with empty data.
        air.call("showRewardedVideo");
        // Without applicationUserId, init fails and names the missing key.
        air.call("initRewardedVideo", FREArray.newArray(string("applicationKey"), string("K")));
        assertEvents("onRVInitSuccess", "{\"numOfAdUnits\":\"0\",\"firstCampaignCredits\":\"0\",\"totalNumberCredits\":\"0\"}",
                "onRVNoMoreOffers", "",
                "onRVInitFail", "applicationUserId is missing");
    }

    @Test
    public void interstitialInitsUnavailableAndFailsToShow() throws Exception {
        air.call("initInterstitial", keys);
        air.call("showInterstitial");
        // Both show and forced show fail the same way while no interstitial is available.
        air.call("forceShowInterstitial");
        assertEvents("onISInitSuccess", "", "onISAvailability", "false",
                "onISShowFail", "no interstitial is available", "onISShowFail", "no interstitial is available");
    }

    @Test
    public void offerWallFailsToShowAndToGetCredits() throws Exception {
        air.call("showOfferWall", keys);
        // Credits without applicationKey fail and name the missing key.
        air.call("getOfferWallCredits", FREArray.newArray(string("applicationUserId"), string("U")));
        assertEvents("onOWShowFail", "no offers are available", "onGetOWCreditsFailed", "applicationKey is missing");
    }

    @Test
    public void testInstanceTakesItsDebugModeFromTheFirstArgument() throws Exception {
        // The first argument 2 becomes the debug mode and gives a publisher other than the agent's
        // shared instance.
        air.call("initTestInstance", string("2"));
        assertEquals(2, SDKManager.getInstance().debugMode);
        assertNotSame(SupersonicAdsPublisherAgent.getInstance(air.app), SDKManager.getInstance().getPubInstance());

        air.call("release");
        // After release, the argument x gives debug mode 0 and the agent's shared instance.
        air.call("initTestInstance", string("x"));
        assertEquals(0, SDKManager.getInstance().debugMode);
        assertSame(SupersonicAdsPublisherAgent.getInstance(air.app), SDKManager.getInstance().getPubInstance());
    }

    @Test
    public void releaseMakesTheNextCallUseANewPublisher() {
        air.call("Init");
        // Kept to check that release drops it and the next Init makes another.
        Object released = SDKManager.getInstance().getPubInstance();
        air.call("release");
        air.call("Init");
        assertNotSame(released, SDKManager.getInstance().getPubInstance());
    }

    @Test
    public void appStartAndLifecycleReachTheSdk() {
        // Clearing the log first keeps earlier lines out of the match.
        ShadowLog.clear();
        air.call("reportAppStarted");
        air.call("onPause");
        air.call("onResume");
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(SupersonicAdsPublisherAgent.TAG)) {
            log.append(item.msg).append('\n');
        }
        // (?s) lets .* cross line breaks, so this checks that the three calls appear in order,
        // reportAppStarted with the app's package name.
        assertTrue(log.toString(), log.toString().matches("(?s).*reportAppStarted\\( air.ca.esdot.PicShop \\).*onPause.*onResume.*"));
    }

    @Test
    public void listenerCallbacksBecomeTheirEvents() throws Exception {
        Map<String, FREFunction> functions = context.getFunctions();
        // The function registered as initRewardedVideo is also the rewarded video listener.
        OnRewardedVideoListener rewardedVideo = (OnRewardedVideoListener) functions.get("initRewardedVideo");
        rewardedVideo.onRVAdCredited(5);
        rewardedVideo.onRVAdClosed();
        rewardedVideo.onRVGeneric("a", "b");
        OnInterstitialListener interstitial = (OnInterstitialListener) functions.get("initInterstitial");
        interstitial.onInterstitialAdClicked();
        interstitial.onInterstitialAdClosed();
        interstitial.onInterstitialShowSuccess();
        OnOfferWallListener credits = (OnOfferWallListener) functions.get("getOfferWallCredits");
        // The credits function's onOWAdCredited returns true and reports the credit numbers as
        // strings.
        assertTrue(credits.onOWAdCredited(5, 20, true));
        credits.onOWAdClosed();
        OnOfferWallListener offerWall = (OnOfferWallListener) functions.get("showOfferWall");
        offerWall.onOWShowSuccess();
        offerWall.onOWAdClosed();
        offerWall.onOWGeneric("c", "d");
        // Closing the credits listener sends onOWAdClosed while closing the offer wall sends
        // onOWDidClose; generic callbacks put their arguments under arg0 and arg1.
        assertEvents("onRVAdCredited", "5", "onRVDidClose", "", "onRVGeneric", "{\"arg0\":\"a\",\"arg1\":\"b\"}",
                "onISAdClicked", "", "onISDidClose", "", "onISShowSuccess", "",
                "onOWAdCredited", "{\"credits\":\"5\",\"totalCredits\":\"20\",\"totalCreditsFlag\":\"true\"}",
                "onOWAdClosed", "", "onOWShowSuccess", "", "onOWDidClose", "", "onOWGeneric", "{\"arg0\":\"c\",\"arg1\":\"d\"}");
    }

    @Test
    public void paramsKeepExtrasApartFromKeyAndUserId() throws Exception {
        FREParams params = HelperClass.parseFREObject(keys);
        // The application key and user id get their own getters and are kept out of the extras.
        assertEquals("K", params.getAppKey());
        assertEquals("U", params.getUserId());
        assertEquals(Collections.singletonMap("level", "3"), params.getExtraParams());

        FREParams noKey = HelperClass.parseFREObject(FREArray.newArray(string("applicationUserId"), string("U")));
        assertNull(noKey.getAppKey());
        assertEquals("U", noKey.getUserId());
        // With no other keys, the extras are null rather than empty.
        assertNull(noKey.getExtraParams());

        // an odd-length Array leaves out its last key, and still gives the application key
        FREParams odd = HelperClass.parseFREObject(FREArray.newArray(string("applicationKey"), string("K"), string("level")));
        assertEquals("K", odd.getAppKey());
        // The lone trailing key has no value, so there are no extras.
        assertNull(odd.getExtraParams());
        assertNull(odd.getUserId());
    }

    /**
     * Takes code and data in pairs and compares both sides as one text block, so a failure shows
     * the whole event list.
     */
    private void assertEvents(String... codesAndLevels) {
        List<String[]> events = air.events();
        StringBuilder actual = new StringBuilder();
        for (String[] event : events) {
            actual.append(event[0]).append(' ').append(event[1]).append('\n');
        }
        StringBuilder expected = new StringBuilder();
        for (int i = 0; i < codesAndLevels.length; i += 2) {
            expected.append(codesAndLevels[i]).append(' ').append(codesAndLevels[i + 1]).append('\n');
        }
        assertEquals(expected.toString(), actual.toString());
    }
}
