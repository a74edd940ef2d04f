/*
 * Builds the table that maps each name callable from ActionScript to the native function object
 * that handles it. The AIR runtime takes this table from the context and dispatches each call by
 * its key. Every getFunctions call creates fresh function instances, so listener objects are not
 * shared between separate tables.
 */
package com.supersonic.air;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.supersonic.air.api.general.Init;
import com.supersonic.air.api.general.InitTestInstance;
import com.supersonic.air.api.general.OnPause;
import com.supersonic.air.api.general.OnResume;
import com.supersonic.air.api.general.Release;
import com.supersonic.air.api.general.ReportAppStarted;
import com.supersonic.air.api.interstitial.ForceShowInterstitial;
import com.supersonic.air.api.interstitial.InitInterstitial;
import com.supersonic.air.api.interstitial.ShowInterstitial;
import com.supersonic.air.api.offerwall.GetOfferWallCredits;
import com.supersonic.air.api.offerwall.ShowOfferWall;
import com.supersonic.air.api.rewardedvideo.InitRewardedVideo;
import com.supersonic.air.api.rewardedvideo.ShowRewardedVideo;

import java.util.Dictionary;
import java.util.HashMap;
import java.util.Map;

public class ANEContext extends FREContext {
	@Override
	public void dispose() {
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// Keys must match the names the ActionScript side passes exactly, including case: Init is
		// capitalised while every other key starts lowercase.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

		functions.put("initRewardedVideo", new InitRewardedVideo());
		functions.put("showRewardedVideo", new ShowRewardedVideo());

		// The interstitial and offer wall init/show functions also act as their own SDK listeners,
		// turning callbacks into status events on this extension.
		functions.put("initInterstitial", new InitInterstitial());
		functions.put("forceShowInterstitial", new ForceShowInterstitial());
		functions.put("showInterstitial", new ShowInterstitial());

		functions.put("showOfferWall", new ShowOfferWall());
		functions.put("getOfferWallCredits", new GetOfferWallCredits());


		functions.put("Init", new Init());
		functions.put("initTestInstance", new InitTestInstance());
		functions.put("reportAppStarted", new ReportAppStarted());

		// Lifecycle hooks hand the current activity to the publisher instance; release also sets
		// the manager's didRls flag.
		functions.put("onResume", new OnResume());
		functions.put("onPause", new OnPause());
		functions.put("release", new Release());

		return functions;
	}

	public static FREArray getArray(Dictionary<String, String> dict) {
		return null;
	}
}
