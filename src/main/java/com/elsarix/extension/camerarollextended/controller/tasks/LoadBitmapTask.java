/*
 * Decodes an asset's image off the UI thread into a bitmap of the requested representation, then
 * stores it and announces it. doInBackground takes the url and representation, reuses or builds an
 * Asset, and picks a source by URI scheme or copy rule. It then decodes the image and records the
 * bitmap size. onPostExecute adds the result to the controller's asset store and dispatches
 * ASSET_LOADED, and the controller's getAssetBitmapData relies on that stored asset.
 */
package com.elsarix.extension.camerarollextended.controller.tasks;

import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;

import com.elsarix.extension.camerarollextended.assets.Asset;
import com.elsarix.extension.camerarollextended.assets.AssetStore;
import com.elsarix.extension.camerarollextended.controller.CameraRollExtendedController;
import com.elsarix.extension.camerarollextended.events.CameraRollExtendedEvent;
import com.elsarix.extension.camerarollextended.util.ContentProviderUtils;
import com.elsarix.extension.camerarollextended.util.FREUtils;

import java.io.FileInputStream;

/**
 * AsyncTask class for loading the bitmap from an asset
 */
public class LoadBitmapTask extends AsyncTask<String, Void, Asset> 
{
	public static final String					TAG					= LoadBitmapTask.class.getSimpleName();
	
	/**
	 * Supplies the asset store, activity context and dispatcher used on both the background and
	 * UI-thread sides.
	 */
	private CameraRollExtendedController		_controller;
	
	
	/**
	 * Creates the task for loading the contents of an asset into the asset store
	 * 
	 * @param controller
	 */
	public LoadBitmapTask( CameraRollExtendedController controller )
	{
		super();
		_controller = controller;
	}
	
	
	
	@Override
	protected Asset doInBackground( String... urls ) 
	{
		// Expects the url first and the representation second, in the order loadAssetByURL passes
		// them.
		FREUtils.log( TAG, "doInBackground( %s, %s )", urls[0], urls[1] );
		
	    try 
	    {
	    	// Looks up the url with an empty representation; on a hit that asset is reused and
	    	// only its representation and bitmap are overwritten, otherwise a new Asset is built
	    	// from the parsed URI.
	    	Asset asset = _controller.assetStore.getAssetByUrl( urls[0], "" );
	    	if (asset == null)
	    	{
	    		asset = new Asset();
	    		asset.uri = Uri.parse( urls[0] );	    		
	    		Asset.populateAssetFromUri(_controller.activity.getApplicationContext(), asset);
	    	}
	    	
	    	asset.representation = urls[1];
		    	    		    			
			// file based assets are decoded directly from their path
			if ("file".equals( asset.uri.getScheme() ))
			{
				FREUtils.log(TAG, "TRY: file://");
				if ("thumbnail".equals(asset.representation))
				{
					// extractThumbnail scales and center-crops to exactly 96x96, so a 1024x768
					// photo loses its sides.
					asset.bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile( asset.uri.getPath() ), 96, 96);
				}
				else if ("thumbnail:aspect:ratio".equals(asset.representation))
				{
					// 512x384 keeps a 4:3 shape: a 1024x768 photo is halved with no crop, while a
					// portrait 768x1024 is scaled to 512x683 and cropped to 384 high.
					asset.bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile( asset.uri.getPath() ), 512, 384);
				}
				else if ("full:resolution".equals(asset.representation))
				{
					asset.bitmap = ContentProviderUtils.getBitmap(_controller.activity, asset.uri);
				}
			} 
			else if (_controller.assetStore.shouldCopyAssetToApplication( asset ))
			{
				FREUtils.log(TAG, "TRY: Load Copy");
				String filename = AssetStore.filenameForAsset( asset );
				// An unreadable copy throws and is caught below, giving a null result.
				FileInputStream fin = _controller.activity.openFileInput( filename );
				if ("thumbnail".equals(asset.representation))
				{
					asset.bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeStream( fin ), 96, 96);
				}
				else if ("thumbnail:aspect:ratio".equals(asset.representation))
				{
					asset.bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeStream( fin ), 512, 384);
				}
				else if ("full:resolution".equals(asset.representation))
				{
					asset.bitmap = BitmapFactory.decodeStream( fin );
				}
				fin.close();
			}
			else
			{
				FREUtils.log(TAG, "TRY: nativePath: %s", asset.nativePath);
				if ("thumbnail".equals(asset.representation))
				{
					asset.bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile( asset.nativePath ), 96, 96);
				}
				else if ("thumbnail:aspect:ratio".equals(asset.representation))
				{
					asset.bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile( asset.nativePath ), 512, 384);
				}
				else if ("full:resolution".equals(asset.representation))
				{
					asset.bitmap = BitmapFactory.decodeFile( asset.nativePath );
				}
			}
			
			// Any other representation string, or a failed decode, leaves bitmap null and the
			// method falls through to return null.
			if ( asset.bitmap != null)
			{
				// The stored size is the decoded bitmap's, e.g. 96 by 96 for a thumbnail, not the
				// source image's.
				asset.height = asset.bitmap.getHeight();
				asset.width = asset.bitmap.getWidth();
				return asset;
			}
		} 
	    catch (Exception e) 
	    {
	    	FREUtils.handleException( e );
	    } 
		
	    return null;
	}
	
	
	
	@Override
	protected void onPostExecute( Asset result ) 
	{
		// Runs on the UI thread; storing before dispatch means a listener reacting to ASSET_LOADED
		// can already fetch the bitmap via getAssetBitmapData.
		if (result != null)
		{
			_controller.assetStore.addAsset( result );
			_controller.dispatcher.dispatchEvent(
				CameraRollExtendedEvent.ASSET_LOADED,
				CameraRollExtendedEvent.formatAssetForEvent( result )
			);			
		}
		else 
		{
			// A failed load dispatches no event, so the caller receives nothing.
			FREUtils.log( TAG, "ERROR" );
		}
	}
	
	
}
