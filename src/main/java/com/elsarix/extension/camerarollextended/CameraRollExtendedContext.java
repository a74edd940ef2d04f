/*
 * Exposes the camera-roll extension's native functions to the AIR runtime and serves as the event
 * channel back to ActionScript. getFunctions maps each name the ActionScript side calls to a new
 * function object. Those functions can reach a single controller through controller(), which is
 * created on first use with the current Activity and this context. The controller receives this
 * context as its IEventDispatcher, so status events it raises pass through dispatchEvent to the
 * runtime.
 */
package com.elsarix.extension.camerarollextended;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.extension.camerarollextended.controller.CameraRollExtendedController;
import com.elsarix.extension.camerarollextended.functions.AuthorisationStatusFunction;
import com.elsarix.extension.camerarollextended.functions.BrowseForAssetFunction;
import com.elsarix.extension.camerarollextended.functions.CleanupCacheForAssetFunction;
import com.elsarix.extension.camerarollextended.functions.CleanupCacheFunction;
import com.elsarix.extension.camerarollextended.functions.GetAssetBitmapDataFunction;
import com.elsarix.extension.camerarollextended.functions.GetFileForAssetFunction;
import com.elsarix.extension.camerarollextended.functions.GetNativePathForAssetFunction;
import com.elsarix.extension.camerarollextended.functions.HasAccessFunction;
import com.elsarix.extension.camerarollextended.functions.ImplementationFunction;
import com.elsarix.extension.camerarollextended.functions.IsSupportedFunction;
import com.elsarix.extension.camerarollextended.functions.LoadAssetByURLFunction;
import com.elsarix.extension.camerarollextended.functions.RequestAccessFunction;
import com.elsarix.extension.camerarollextended.functions.VDKFunction;
import com.elsarix.extension.camerarollextended.functions.VersionFunction;
import com.elsarix.extension.camerarollextended.util.IEventDispatcher;

import java.util.HashMap;
import java.util.Map;

public class CameraRollExtendedContext extends FREContext implements IEventDispatcher
{
	public static String VERSION = "1.0";
	public static String IMPLEMENTATION = "Android";

    public boolean v = false;
	
	
	@Override
	public void dispose()
	{
	}
	
	
    /**
	 * Returns the map of functions to be exported.
	 */
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Map<String, FREFunction> functionMap;
	
		// A new HashMap filled with new function instances is built on every call, so nothing is
		// shared between two maps returned by separate calls.
		functionMap = new HashMap<String, FREFunction>();

		functionMap.put( "isSupported", new IsSupportedFunction() );
		functionMap.put( "version", new VersionFunction() );
		functionMap.put( "implementation", new ImplementationFunction() );
		// The exported name "vV2" does not match its class name, so the ActionScript side must
		// call it by this exact string.
		functionMap.put( "vV2", new VDKFunction() );
		functionMap.put( "authorisationStatus", new AuthorisationStatusFunction() );
		functionMap.put( "hasAccess", new HasAccessFunction() );
		functionMap.put( "requestAccess", new RequestAccessFunction() );

        functionMap.put( "browseForAsset", new BrowseForAssetFunction() );
        functionMap.put( "loadAssetByURL", new LoadAssetByURLFunction() );
        functionMap.put( "getAssetBitmapData", new GetAssetBitmapDataFunction() );
        functionMap.put( "getNativePathForAsset", new GetNativePathForAssetFunction() );
        functionMap.put( "getFileForAsset", new GetFileForAssetFunction() );
        functionMap.put( "cleanupCache", new CleanupCacheFunction() );
        functionMap.put( "cleanupCacheForAsset", new CleanupCacheForAssetFunction() );

		return functionMap;
	}

	
	/**
	 * Created lazily and then reused, so every function that goes through controller() on this
	 * context shares one controller and its state.
	 */
	private CameraRollExtendedController _controller = null;
	
	public CameraRollExtendedController controller()
	{
		// The Activity is read only on first creation, so getActivity() must already return a
		// usable Activity when controller() is first called.
		if ( _controller == null )
		{
			_controller = new CameraRollExtendedController( this.getActivity(), this );
		}
		return _controller; 
	}
	
	
	public void dispatchEvent (final String code, final String data)
	{
		// The Async variant queues the event instead of sending it at once, so the controller can
		// call this without waiting for ActionScript to handle it.
		dispatchStatusEventAsync( code, data );
	}

}
