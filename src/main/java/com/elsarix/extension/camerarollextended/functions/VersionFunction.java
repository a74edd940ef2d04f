/*
 * Returns CameraRollExtendedContext.VERSION wrapped in an FREObject, without reading the arguments
 * or using the controller. If wrapping throws, FREUtils.handleException receives the exception.
 */
package com.elsarix.extension.camerarollextended.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.camerarollextended.CameraRollExtendedContext;
import com.elsarix.extension.camerarollextended.util.FREUtils;

/**
 * Returns the version of the native side of the extension.
 */
public class VersionFunction implements FREFunction
{
    public static String TAG = VersionFunction.class.getSimpleName();

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREUtils.log(TAG, "call");

        FREObject returnValue = null;

        try
        {
            returnValue = FREObject.newObject( CameraRollExtendedContext.VERSION );
        }
        catch (Exception e)
        {
            FREUtils.handleException( context, e );
        }

        // Null only when newObject threw.
        return returnValue;
    }

} // class
