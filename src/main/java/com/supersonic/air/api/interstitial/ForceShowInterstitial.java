/*
 * Asks the publisher instance to force an interstitial to show, after binding the calling context;
 * returns null without waiting.
 */
package com.supersonic.air.api.interstitial;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonic.air.helpers.SDKManager;

public class ForceShowInterstitial implements FREFunction {
    @Override
    public FREObject call(FREContext freContext, FREObject[] freObject) {
        SDKManager.getInstance(freContext).getPubInstance().forceShowInterstitial();
        return null;
    }
}
