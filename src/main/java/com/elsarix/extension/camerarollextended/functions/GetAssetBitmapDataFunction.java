/*
 * Reads url, a BitmapData and a representation, and returns the controller's getAssetBitmapData
 * result wrapped. The second argument is cast directly, so anything other than an FREBitmapData
 * throws ClassCastException; handleException receives it and the call returns null.
 */
package com.elsarix.extension.camerarollextended.functions;

import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.camerarollextended.CameraRollExtendedContext;
import com.elsarix.extension.camerarollextended.util.FREUtils;

/**
 * Arguments: url, bitmapData, representation. Draws the loaded asset into the BitmapData.
 */
public class GetAssetBitmapDataFunction implements FREFunction
{
    public static String TAG = GetAssetBitmapDataFunction.class.getSimpleName();

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREUtils.log(TAG, "call");

        FREObject returnValue = null;

        try
        {
            String url = args[0].getAsString();
            // The runtime's object is handed on as is; reading or writing its pixels is left to
            // the controller.
            FREBitmapData bitmapData = (FREBitmapData) args[1];
            String representation = args[2].getAsString();
            returnValue = FREObject.newObject( ((CameraRollExtendedContext) context).controller().getAssetBitmapData( url, bitmapData, representation ) );
        }
        catch (Exception e)
        {
            FREUtils.handleException( context, e );
        }

        return returnValue;
    }

} // class
