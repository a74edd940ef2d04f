/*
 * Releases the publisher instance with the calling context's activity, then records the release in
 * SDKManager's didRls flag.
 */
package com.supersonic.air.api.general;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonic.air.helpers.SDKManager;

public class Release implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObject) {
        SDKManager.getInstance(freContext).getPubInstance().release(freContext.getActivity());
        // Set only after release returns; if release throws, the flag keeps its previous value.
        SDKManager.getInstance().didRls = true;
        return null;
    }
}
