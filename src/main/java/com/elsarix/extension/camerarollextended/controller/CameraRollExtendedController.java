package com.elsarix.extension.camerarollextended.controller;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Handler;

import com.adobe.fre.FREBitmapData;
import com.elsarix.extension.camerarollextended.activities.BrowseForAssetActivity;
import com.elsarix.extension.camerarollextended.activities.MultiImagePickerActivity;
import com.elsarix.extension.camerarollextended.assets.Asset;
import com.elsarix.extension.camerarollextended.assets.AssetStore;
import com.elsarix.extension.camerarollextended.controller.tasks.LoadBitmapTask;
import com.elsarix.extension.camerarollextended.events.CameraRollExtendedEvent;
import com.elsarix.extension.camerarollextended.util.FREImageUtils;
import com.elsarix.extension.camerarollextended.util.FREUtils;
import com.elsarix.extension.camerarollextended.util.IEventDispatcher;

public class CameraRollExtendedController 
{
	
	public static final String				TAG					= CameraRollExtendedController.class.getSimpleName();
	

	/**
	 * The controlling activity
	 */
	public Activity							activity;
	
	/**
	 * The global event dispatcher
	 */
	public IEventDispatcher					dispatcher;
	
	/**
	 * The assets
	 */
	public AssetStore						assetStore;
	
			
	
	/**
	 * Create a controller object.
	 * 
	 * @param activity
	 * @param dispatcher
	 */
	public CameraRollExtendedController( Activity activity, final IEventDispatcher dispatcher )
	{
		this.activity = activity;
		this.dispatcher = dispatcher;
		
		// The asset store is created once per controller and is shared with LoadBitmapTask through
		// this public field.
		assetStore = new AssetStore( activity );
	}
	
	
	/**
	 * Convenience method
	 */
	public ContentResolver getContentResolver()
	{
		return activity.getContentResolver();
	}
	
	
	
	
	
	
	
	
	/**
	 * Check the authorisation status for camera roll access
	 * 
	 * @return a string
	 */
	public String authorisationStatus()
	{
		// Always reports authorised on this platform; hasAccess and requestAccess likewise always
		// return true.
		FREUtils.log( TAG, "authorisationStatus()" );
		return AuthorisationStatus.AUTHORISED;
	}
	
	
	/**
	 * Convenience method to return true or false if the user has authorised access
	 * to the camera roll
	 * 
	 * @return
	 */
	public boolean hasAccess()
	{
		FREUtils.log( TAG, "hasAccess()" );			
		return true;
	}
	
	
	/**
	 * Request access to the users camera roll
	 * 
	 * @return
	 */
	public boolean requestAccess()
	{
		FREUtils.log( TAG, "requestAccess()" );
		return true;
	}
	
	
	/**
	 * Starts an activity that allows the selection of items from the gallery,
	 * either the native picker or the multiple image picker
	 * 
	 * @param options
	 * @return
	 */
	public boolean browseForAsset( BrowseOptions options )
	{
		FREUtils.log( TAG, "browseForAsset()" );
		
		
		// The chosen activity reads the dispatcher from a static field, so it is set before the
		// activity starts and is shared by all instances.
		if (options.useNativePicker)
		{
			BrowseForAssetActivity.dispatcher = dispatcher;
			Intent intent = new Intent(activity.getApplicationContext(), BrowseForAssetActivity.class);
			intent.putExtra("options", options);
			activity.startActivity(intent);
		}
		else
		{
			MultiImagePickerActivity.dispatcher = dispatcher;
			Intent intent = new Intent(activity.getApplicationContext(), MultiImagePickerActivity.class);
			intent.putExtra("options", options);
			activity.startActivity(intent);
		}
		
		return true;
	}
	
	
	/**
	 * Load the specified asset by its url. This process may take some time to resolve.
	 * 
	 * An event will be fired on successful load containing the asset data.
	 * 
	 * @param url
	 * @param representation
	 * @return true on successfully starting the load
	 */
	public boolean loadAssetByURL( String url, String representation )
	{
		FREUtils.log( TAG, "loadAssetByURL( %s, %s )", url, representation );
		
		// check if we already have the asset
		final Asset asset = assetStore.getAssetByUrl( url, representation );
		if (asset == null)
		{
			// Starting the load is all that happens here; true is returned even if the task later
			// fails, in which case no event is dispatched.
			new LoadBitmapTask( this ).execute( url, representation );
		}
		else
		{
			// The Handler binds to the calling thread's looper, so this must be called from a
			// thread that has one.
			Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                	dispatcher.dispatchEvent( CameraRollExtendedEvent.ASSET_LOADED, 
							  		CameraRollExtendedEvent.formatAssetForEvent( asset ) );
                }
            }, 200);
		}
		
		return true;
	}
	
	
	/**
	 * Populates a BitmapData object with data from an asset
	 * 
	 * The asset must first be loaded using loadAssetByURL with the same representation.
	 * The asset is removed from the asset store afterwards.
	 * 
	 * @param url - the url of the asset
	 * @param bitmapData - within which to load the asset data into
	 * @param representation - the representation of the loaded asset
	 * @return true if successfully loaded the bitmap data
	 */
	public boolean getAssetBitmapData( String url, FREBitmapData bitmapData, String representation )
	{	
		FREUtils.log( TAG, "getAssetBitmapData( %s, bd, %s )", url, representation );	
		// Returns false when no asset matches this url and representation, for example if it was
		// never loaded or was already consumed by an earlier call.
		boolean success = false;				
		
		final Asset asset = assetStore.getAssetByUrl( url, representation );
		if (asset != null)
		{
			try 
			{
				FREImageUtils.drawBitmapToBitmapData( asset.bitmap, bitmapData );
				success = true;
			} 
			catch (Exception e) 
			{
				FREUtils.handleException( e );
			}
		}
		
		// The asset is removed whether or not drawing succeeded, so each loaded asset can be read
		// into bitmap data only once before it must be loaded again.
		assetStore.removeAssetByUrl(url, representation);
		
		return success;
	}
	
	
	/**
	 * Remove all assets from the asset store that have been cached and have their 
	 * cachePath values set
	 * This removes those assets from the application cache and their associated files
	 */
	public void cleanupCache()
	{
		FREUtils.log( TAG, "cleanupCache()" );
		assetStore.cleanupCache();
	}
	
	
	/**
	 * Does nothing on this platform
	 * 
	 * @param url
	 */
	public void cleanupCacheForAsset(String url) 
	{
	}
		
	
	/**
	 * Convenience method to return the path of the asset for use natively
	 * 
	 * @param url
	 * @return path or an empty string if the file cannot be found or exported to a path.
	 */
	public String getNativePathForAsset( String url, String representation )
	{
		final Asset asset = assetStore.getAssetByUrl( url, representation );
		if (asset != null)
		{
			// Path lookup order is the recorded native path, then the application copy, then the
			// uri's own path for file uris; anything else yields an empty string.
			if (asset.nativePath != null
				&&
				asset.nativePath.length() > 0)
			{
				return asset.nativePath;
			}
			else if (assetStore.shouldCopyAssetToApplication( asset ))
			{
				// This builds the path where a copy would be stored; it does not check that the
				// file exists.
				return activity.getFilesDir().getAbsolutePath()+"/"+AssetStore.filenameForAsset( asset );
			}
			else 
			if (asset.uri.getScheme().equals("file"))
			{
				return asset.uri.getPath();
			}			
		}
		return "";
	}
	
	
	
}
