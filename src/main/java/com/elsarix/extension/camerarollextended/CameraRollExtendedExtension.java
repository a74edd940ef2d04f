/*
 * Acts as the runtime's entry point for the extension: createContext builds a new context, stores
 * it statically, and publishes it with the extension ID to FREUtils for shared helper code.
 */
package com.elsarix.extension.camerarollextended;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.elsarix.extension.camerarollextended.util.FREUtils;

public class CameraRollExtendedExtension implements FREExtension
{

	public static FREContext 	context;

	public static String 		ID = "com.elsarix.CameraRollExtended";

	
    @Override
    public FREContext createContext( String extId ) 
    {
    	// Each call replaces the static reference, so only the most recently created context stays
    	// reachable here.
    	context = new CameraRollExtendedContext();
    	
    	FREUtils.ID = ID;
		FREUtils.context = context;
    	
        return context;
    }

    @Override
    public void dispose()
    {
        context = null;
    }

	@Override
	public void initialize() 
	{
	}

}
