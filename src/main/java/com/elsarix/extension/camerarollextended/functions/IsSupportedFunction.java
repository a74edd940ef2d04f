/*
 * Reports to the AIR side whether the app holds read access to external storage. It asks the
 * package manager about that permission under the app's own package name and wraps the yes/no
 * answer as a boolean FREObject.
 */
package com.elsarix.extension.camerarollextended.functions;

import android.content.pm.PackageManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.camerarollextended.util.FREUtils;

public class IsSupportedFunction implements FREFunction
{
    public static String TAG = IsSupportedFunction.class.getSimpleName();

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREUtils.log(TAG, "call");

        FREObject returnValue = null;

        // Starts as denied, so the result can only be true once the check has actually returned
        // granted.
        int permissionCheck = PackageManager.PERMISSION_DENIED;

        try
        {
            PackageManager pm = context.getActivity().getPackageManager();
            permissionCheck = pm.checkPermission("android.permission.READ_EXTERNAL_STORAGE", context.getActivity().getPackageName());

            returnValue = FREObject.newObject( permissionCheck == PackageManager.PERMISSION_GRANTED );
        }
        catch (Exception e)
        {
            FREUtils.handleException( context, e );
        }

        // Null when the lookup or the FREObject creation threw, after the exception has gone to
        // FREUtils.handleException.
        return returnValue;
    }

} // class
