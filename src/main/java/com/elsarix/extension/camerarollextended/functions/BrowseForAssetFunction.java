/*
 * Builds BrowseOptions from four positional arguments and returns the controller's browseForAsset
 * result wrapped. Fewer than four arguments, or one of the wrong type, throws before the
 * controller runs, so nothing opens.
 */
package com.elsarix.extension.camerarollextended.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.camerarollextended.CameraRollExtendedContext;
import com.elsarix.extension.camerarollextended.controller.BrowseOptions;
import com.elsarix.extension.camerarollextended.util.FREUtils;

/**
 * Arguments: maximumCount, type, title, useNativePicker. Opens the picker; a select or cancel event follows.
 */
public class BrowseForAssetFunction implements FREFunction
{
    public static String TAG = BrowseForAssetFunction.class.getSimpleName();

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREUtils.log(TAG, "call");

        FREObject returnValue = null;

        try
        {
            // A fresh object on each call, filled in argument order. For example, (2, "image",
            // "Choose photos", true) gives maximumCount 2, type "image", that title and the native
            // picker.
            BrowseOptions options = new BrowseOptions();
            options.maximumCount = args[0].getAsInt();
            options.type = args[1].getAsString();
            options.title = args[2].getAsString();
            options.useNativePicker = args[3].getAsBool();
            returnValue = FREObject.newObject( ((CameraRollExtendedContext) context).controller().browseForAsset( options ) );
        }
        catch (Exception e)
        {
            FREUtils.handleException( context, e );
        }

        // Null whenever an exception was handled.
        return returnValue;
    }

} // class
