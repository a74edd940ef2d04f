/*
 * Bridges rewarded-video setup from AIR to the ad SDK. call reads the first argument as app key,
 * user id and extra parameters, stores the calling context in the SDKManager singleton, and starts
 * initialization with this object as the listener. Each SDK callback then dispatches a status
 * event on that stored context; its level is empty, a number, an error text or a JSON string.
 */
package com.supersonic.air.api.rewardedvideo;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonic.air.helpers.FREParams;
import com.supersonic.air.helpers.HelperClass;
import com.supersonic.air.helpers.SDKManager;
import com.supersonicads.sdk.data.AdUnitsReady;
import com.supersonicads.sdk.listeners.OnRewardedVideoListener;

/**
 * initRewardedVideo api.
 */
public class InitRewardedVideo implements FREFunction, OnRewardedVideoListener {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

    	// Only args[0] is read; any further arguments are ignored.
    	FREParams freParams = HelperClass.parseFREObject(args[0]);
        
        // Passing context here records it in the singleton, and the callbacks below and
        // ShowRewardedVideo read it later.
        SDKManager.getInstance(context).getPubInstance().initRewardedVideo(freParams.getAppKey(), freParams.getUserId(), freParams.getExtraParams(), this);


        return null;

    }

	@Override
	public void onRVAdCredited(int credits) {
		SDKManager.getInstance().getCurrentContext()
                .dispatchStatusEventAsync("onRVAdCredited", String.valueOf(credits));

	}

	@Override
	public void onRVGeneric(String arg0, String arg1) {
		String extStr = HelperClass.getJson("arg0", arg0, "arg1", arg1);
		SDKManager.getInstance().getCurrentContext() 
			.dispatchStatusEventAsync("onRVGeneric", extStr);
	}

	@Override
	public void onRVInitFail(String error) {
		SDKManager.getInstance().getCurrentContext()
                .dispatchStatusEventAsync("onRVInitFail", error);
	}

	@Override
	public void onRVInitSuccess(AdUnitsReady adUnitsReady) {

		String extStr = HelperClass.getJson("numOfAdUnits", adUnitsReady.getNumOfAdUnits(),
				"firstCampaignCredits", adUnitsReady.getFirstCampaignCredits(),
				"totalNumberCredits", adUnitsReady.getTotalNumberCredits());

		SDKManager.getInstance().getCurrentContext()
				.dispatchStatusEventAsync("onRVInitSuccess", extStr);	
		
	}

	@Override
	public void onRVNoMoreOffers() {
		SDKManager.getInstance().getCurrentContext()
        	.dispatchStatusEventAsync("onRVNoMoreOffers", "");	
	}

	@Override
	public void onRVAdClosed() {
		// The event code onRVDidClose differs from this method's name, so AIR listeners must match
		// this string.
		SDKManager.getInstance().getCurrentContext()
    		.dispatchStatusEventAsync("onRVDidClose", "");	
		
	}
		
}
