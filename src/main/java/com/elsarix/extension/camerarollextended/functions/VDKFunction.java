package com.elsarix.extension.camerarollextended.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.camerarollextended.CameraRollExtendedContext;
import com.elsarix.extension.camerarollextended.util.FREUtils;

/**
 * The developer-key check. Argument: the key. Sets the context's v from the outcome and returns it.
 */
public class VDKFunction implements FREFunction
{
    public static String TAG = VDKFunction.class.getSimpleName();

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREUtils.log(TAG, "call");

        FREObject returnValue = null;

        try
        {
            // A missing key argument throws here, before v is set, so v keeps its earlier value.
            String key = args[0].getAsString();
            // Nothing here can verify a developer key, so every key, this one too, is refused.
            boolean valid = false;
            ((CameraRollExtendedContext) context).v = valid;
            // The returned value is always the one just stored in v.
            returnValue = FREObject.newObject( valid );
        }
        catch (Exception e)
        {
            FREUtils.handleException( context, e );
        }

        return returnValue;
    }

} // class
