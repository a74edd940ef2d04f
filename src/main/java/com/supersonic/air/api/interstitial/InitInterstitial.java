/*
 * Starts interstitial setup with the app key, user id and extra parameters parsed from the first
 * argument, and registers this same object as the listener. Each SDK callback becomes a status
 * event on the context SDKManager currently holds, so ActionScript receives it as an event code
 * with a string level. The call returns null at once; results arrive only through those events.
 */
package com.supersonic.air.api.interstitial;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonic.air.helpers.FREParams;
import com.supersonic.air.helpers.HelperClass;
import com.supersonic.air.helpers.SDKManager;
import com.supersonicads.sdk.listeners.OnInterstitialListener;

public class InitInterstitial implements FREFunction, OnInterstitialListener {
    @Override
    public FREObject call(FREContext freContext, FREObject[] freObject) {
        // Expects one object argument; an empty args array throws here before the SDK is reached.
        FREParams params = HelperClass.parseFREObject(freObject[0]);
        SDKManager.getInstance(freContext).getPubInstance().initInterstitial(params.getAppKey(), params.getUserId(), params.getExtraParams(), this);
        return null;
    }

    @Override
    public void onInterstitialAdClicked() {
        // Callbacks use getInstance() with no context, so events go to whichever context was last
        // bound; callbacks without data send an empty level.
        SDKManager.getInstance().getCurrentContext().dispatchStatusEventAsync("onISAdClicked", "");
    }

    @Override
    public void onInterstitialAdClosed() {
        SDKManager.getInstance().getCurrentContext().dispatchStatusEventAsync("onISDidClose", "");
    }

    @Override
    public void onInterstitialAvailability(boolean available) {
        // Status events carry only strings, so the flag is sent as the text "true" or "false".
        SDKManager.getInstance().getCurrentContext().dispatchStatusEventAsync("onISAvailability", available == true ? "true" : "false");
    }

    @Override
    public void onInterstitialInitFail(String reason) {
        // The failure reason is passed through unchanged as the event level.
        SDKManager.getInstance().getCurrentContext().dispatchStatusEventAsync("onISInitFail", reason);
    }

    @Override
    public void onInterstitialInitSuccess() {
        SDKManager.getInstance().getCurrentContext().dispatchStatusEventAsync("onISInitSuccess", "");
    }

    @Override
    public void onInterstitialShowFail(String reason) {
        SDKManager.getInstance().getCurrentContext().dispatchStatusEventAsync("onISShowFail", reason);
    }

    @Override
    public void onInterstitialShowSuccess() {
        SDKManager.getInstance().getCurrentContext().dispatchStatusEventAsync("onISShowSuccess", "");
    }
}
