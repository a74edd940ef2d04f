/*
 * Forwards an app resume to the publisher instance, passing the activity taken from the calling
 * context after binding that context; returns null.
 */
package com.supersonic.air.api.general;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonic.air.helpers.SDKManager;

public class OnResume implements FREFunction {
    @Override
    public FREObject call(FREContext freContext, FREObject[] freObject) {
        SDKManager.getInstance(freContext).getPubInstance().onResume(freContext.getActivity());
        return null;
    }
}
