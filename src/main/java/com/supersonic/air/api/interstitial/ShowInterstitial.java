/*
 * Asks the publisher instance to show an interstitial without binding the passed context, so it
 * uses whatever context SDKManager already holds; returns null.
 */
package com.supersonic.air.api.interstitial;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonic.air.helpers.SDKManager;

public class ShowInterstitial implements FREFunction {
    @Override
    public FREObject call(FREContext freContext, FREObject[] freObject) {
        SDKManager.getInstance().getPubInstance().showInterstitial();
        return null;
    }
}
