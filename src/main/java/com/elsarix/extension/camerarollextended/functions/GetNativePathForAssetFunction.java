/*
 * Gets a file path for url and representation from the controller's getNativePathForAsset and
 * returns it wrapped. GetFileForAssetFunction inherits this call unchanged, so both keys give the
 * same result. A thrown exception goes to FREUtils.handleException and the call returns null.
 */
package com.elsarix.extension.camerarollextended.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.camerarollextended.CameraRollExtendedContext;
import com.elsarix.extension.camerarollextended.util.FREUtils;

/**
 * Arguments: url, representation. Returns the asset's file path, or an empty string.
 */
public class GetNativePathForAssetFunction implements FREFunction
{
    public static String TAG = GetNativePathForAssetFunction.class.getSimpleName();

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREUtils.log(TAG, "call");

        FREObject returnValue = null;

        try
        {
            String url = args[0].getAsString();
            // Both arguments must be strings; getAsString throws otherwise.
            String representation = args[1].getAsString();
            returnValue = FREObject.newObject( ((CameraRollExtendedContext) context).controller().getNativePathForAsset( url, representation ) );
        }
        catch (Exception e)
        {
            FREUtils.handleException( context, e );
        }

        return returnValue;
    }

} // class
