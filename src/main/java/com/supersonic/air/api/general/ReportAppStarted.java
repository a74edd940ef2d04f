/*
 * Tells the advertiser instance, not the publisher one, that the app has started, passing the
 * activity from the bound calling context; returns null.
 */
package com.supersonic.air.api.general;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonic.air.helpers.SDKManager;

public class ReportAppStarted implements FREFunction {
    @Override
    public FREObject call(FREContext freContext, FREObject[] freObject) {
        SDKManager.getInstance(freContext).getAdvertiserInstance().reportAppStarted(freContext.getActivity());
        return null;
    }
}
