/*
 * Returns the controller's authorisation status wrapped in an FREObject. The context is cast to
 * CameraRollExtendedContext; a failed cast or any other exception goes to
 * FREUtils.handleException.
 */
package com.elsarix.extension.camerarollextended.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.camerarollextended.CameraRollExtendedContext;
import com.elsarix.extension.camerarollextended.util.FREUtils;

/**
 * Returns the authorisation status for access to the gallery.
 */
public class AuthorisationStatusFunction implements FREFunction
{
    public static String TAG = AuthorisationStatusFunction.class.getSimpleName();

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREUtils.log(TAG, "call");

        // Stays null when an exception is thrown, so the caller gets null.
        FREObject returnValue = null;

        try
        {
            returnValue = FREObject.newObject( ((CameraRollExtendedContext) context).controller().authorisationStatus() );
        }
        catch (Exception e)
        {
            FREUtils.handleException( context, e );
        }

        return returnValue;
    }

} // class
