/*
 * Shows a rewarded video through the shared publisher, relying on a context that an earlier init
 * call already stored.
 */
package com.supersonic.air.api.rewardedvideo;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonic.air.helpers.SDKManager;

public class ShowRewardedVideo implements FREFunction {
	 @Override
	    public FREObject call(FREContext context, FREObject[] args) {
		 	SDKManager.getInstance().getPubInstance().showRewardedVideo();
		 	return null;
	 }
}
