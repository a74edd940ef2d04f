/*
 * Passes the url argument to the controller's cleanupCacheForAsset. A missing or non-string
 * argument throws and goes to FREUtils.handleException.
 */
package com.elsarix.extension.camerarollextended.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.camerarollextended.CameraRollExtendedContext;
import com.elsarix.extension.camerarollextended.util.FREUtils;

/**
 * Argument: url. Does nothing on this platform.
 */
public class CleanupCacheForAssetFunction implements FREFunction
{
    public static String TAG = CleanupCacheForAssetFunction.class.getSimpleName();

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREUtils.log(TAG, "call");

        FREObject returnValue = null;

        try
        {
            String url = args[0].getAsString();
            ((CameraRollExtendedContext) context).controller().cleanupCacheForAsset( url );
        }
        catch (Exception e)
        {
            FREUtils.handleException( context, e );
        }

        // Null in every case, since nothing assigns returnValue.
        return returnValue;
    }

} // class
