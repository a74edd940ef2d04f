/*
 * Wraps the controller's hasAccess result in an FREObject without reading the arguments. If the
 * context cast or the controller throws, handleException gets the exception and null is returned.
 */
package com.elsarix.extension.camerarollextended.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.camerarollextended.CameraRollExtendedContext;
import com.elsarix.extension.camerarollextended.util.FREUtils;

/**
 * Returns true when the user has authorised access to the gallery.
 */
public class HasAccessFunction implements FREFunction
{
    public static String TAG = HasAccessFunction.class.getSimpleName();

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREUtils.log(TAG, "call");

        FREObject returnValue = null;

        try
        {
            returnValue = FREObject.newObject( ((CameraRollExtendedContext) context).controller().hasAccess() );
        }
        catch (Exception e)
        {
            FREUtils.handleException( context, e );
        }

        // Null only after an exception.
        return returnValue;
    }

} // class
