/*
 * Calls the controller's cleanupCache without reading any argument. An exception goes to
 * FREUtils.handleException instead of reaching the caller.
 */
package com.elsarix.extension.camerarollextended.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.camerarollextended.CameraRollExtendedContext;
import com.elsarix.extension.camerarollextended.util.FREUtils;

/**
 * Removes every asset from the store.
 */
public class CleanupCacheFunction implements FREFunction
{
    public static String TAG = CleanupCacheFunction.class.getSimpleName();

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREUtils.log(TAG, "call");

        FREObject returnValue = null;

        try
        {
            ((CameraRollExtendedContext) context).controller().cleanupCache();
        }
        catch (Exception e)
        {
            FREUtils.handleException( context, e );
        }

        // Always null: nothing assigns returnValue.
        return returnValue;
    }

} // class
