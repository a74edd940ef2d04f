/*
 * Sets SDKManager's debugMode from the first argument, then creates the publisher instance after
 * that mode is set; returns null.
 */
package com.supersonic.air.api.general;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonic.air.helpers.SDKManager;

public class InitTestInstance implements FREFunction {
    @Override
    public FREObject call(FREContext freContext, FREObject[] freObject) {
        int testMode = 0;
        try {
            // The argument arrives as a string, so "1" gives 1; a missing or non-numeric argument
            // is only logged and leaves testMode at 0.
            testMode = Integer.valueOf(freObject[0].getAsString());
            Log.d("Supersonic-AIR", "Setting test instance to " + testMode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SDKManager.getInstance(freContext).debugMode = testMode;
        // initialize the global test instance
        SDKManager.getInstance().getPubInstance();
        return null;
    }
}
