/*
 * Binds the calling context in SDKManager and forces creation of the publisher instance; the
 * instance is discarded and ActionScript receives null.
 */
package com.supersonic.air.api.general;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonic.air.helpers.SDKManager;

public class Init implements FREFunction {
    @Override
    public FREObject call(FREContext freContext, FREObject[] freObject) {
        SDKManager.getInstance(freContext).getPubInstance();
        return null;
    }
}
