/*
 * Turns loaded assets into the JSON text sent back to Flash with each event, and names the event
 * types. Both formatting methods wrap their output in one envelope, {"assets":[...]}, and fill it
 * by calling assetToObject for each asset. assetToObject adds metadataToObject's EXIF and GPS data
 * when the asset carries metadata. Any exception while building is handled and yields an empty
 * string instead.
 */
package com.elsarix.extension.camerarollextended.events;

import android.media.ExifInterface;

import com.elsarix.extension.camerarollextended.assets.Asset;
import com.elsarix.extension.camerarollextended.util.FREUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CameraRollExtendedEvent
{
	
	public static final String TAG = CameraRollExtendedEvent.class.getSimpleName();
	
	/**
	 * Event type names passed to the dispatcher alongside the JSON payloads; the load task and
	 * controller send ASSET_LOADED.
	 */
	public static final String LOADED			= "camerarollextended:loaded";
	public static final String SELECT			= "camerarollextended:select";
	public static final String ASSET_LOADED		= "camerarollextended:asset:loaded";
	public static final String CANCEL			= "camerarollextended:cancel";
	
	
	/**
	 * Format an array of Asset objects appropriately for sending back to Flash
	 * through an event. The information is formatted in a JSON structure.
	 * 
	 * @param assets
	 * @return
	 */
	public static String formatAssetsForEvent( ArrayList<Asset> assets )
	{
		// An exception from any asset, such as a null uri, abandons the whole batch: nothing
		// partial is returned, only the empty string below.
		try
		{
		  	JSONObject jsonObj = new JSONObject();			
			JSONArray assetsObj = new JSONArray();
			
			// An empty list still yields {"assets":[]}.
			for (Asset asset : assets)
			{		
				JSONObject assetObj = assetToObject( asset );
				assetsObj.put( assetObj );	
			}
			
			jsonObj.put( "assets", assetsObj );
			
			// Example: two assets give {"assets":[{...},{...}]} with objects in list order.
			return jsonObj.toString();
		}
		catch( Exception e )
		{
			FREUtils.handleException( e );
		}
		
		return "";
	}
	
		
	/**
	 * Format a single Asset object appropriately for sending back to Flash
	 * through an event. The information is formatted in a JSON structure
	 * containing an array with the one asset.
	 * 
	 * @param asset
	 * @return
	 */
	public static String formatAssetForEvent( Asset asset )
	{
		// Uses the same one-element-array envelope as the list form, so the receiver parses single
		// loads and batches alike.
		try
		{
		  	JSONObject jsonObj = new JSONObject();			
			JSONArray assetsObj = new JSONArray();
			
			JSONObject assetObj = assetToObject( asset );
			assetsObj.put( assetObj );	
			
			jsonObj.put( "assets", assetsObj );
			
			return jsonObj.toString();
		}
		catch( Exception e )
		{
			FREUtils.handleException( e );
		}
		
		return "";
	}	
	
	
	
	
	/**
	 * Convert the asset to a JSONObject for use with an event
	 * 
	 * @param asset
	 * @return
	 * @throws Exception
	 */
	public static JSONObject assetToObject( Asset asset ) throws Exception
	{
		JSONObject jsonObj = new JSONObject();
		
		// org.json drops a key whose value is null, so a missing filename, mimetype or
		// representation is simply absent rather than null.
		jsonObj.put( "filename", asset.filename );
		// A null uri throws here; the format methods catch it and return an empty string.
		jsonObj.put( "url", asset.uri.toString() );
		jsonObj.put( "scale", asset.scale );
		jsonObj.put( "size", asset.size );
		jsonObj.put( "orientation", asset.orientation );
		jsonObj.put( "mimetype", asset.mimetype );
		jsonObj.put( "type", asset.type );
		jsonObj.put( "width", asset.width );
		jsonObj.put( "height", asset.height );
		jsonObj.put( "representation", asset.representation );
		if (asset.metadata != null)
		{
			jsonObj.put( "metadata", metadataToObject( asset.metadata ) );
		}
				
		return jsonObj;
	}
	
	
	/**
	 * Convert the asset metadata to a JSONObject event representation
	 * 
	 * @param metadata
	 * @return
	 * @throws Exception
	 */
	public static JSONObject metadataToObject( ExifInterface metadata ) throws Exception
	{
		JSONObject jsonObj = new JSONObject();	
		// A null argument gives an empty object {}.
		if (metadata != null)
		{
			FREUtils.log( TAG, metadata.toString() );
			
			JSONObject exifObj = new JSONObject();	
			// getAttribute returns null for an absent tag, so those keys are omitted;
			// getAttributeInt falls back to 0, so Flash, ImageLength, ImageWidth, Orientation and
			// WhiteBalance are always present.
			exifObj.put( "FNumber", metadata.getAttribute( ExifInterface.TAG_F_NUMBER ) );
			exifObj.put( "DateTime", metadata.getAttribute( ExifInterface.TAG_DATETIME ) );
			exifObj.put( "ExposureTime", metadata.getAttribute( ExifInterface.TAG_EXPOSURE_TIME ) );
			exifObj.put( "Flash", metadata.getAttributeInt( ExifInterface.TAG_FLASH, 0 ) );
			exifObj.put( "FocalLength", metadata.getAttribute( ExifInterface.TAG_FOCAL_LENGTH ) );
			exifObj.put( "ImageLength", metadata.getAttributeInt( ExifInterface.TAG_IMAGE_LENGTH, 0 ) );
			exifObj.put( "ImageWidth", metadata.getAttributeInt( ExifInterface.TAG_IMAGE_WIDTH, 0 ) );
			
			exifObj.put( "ISOSpeedRatings", metadata.getAttribute( ExifInterface.TAG_ISO_SPEED_RATINGS ) );
			exifObj.put( "Make", metadata.getAttribute( ExifInterface.TAG_MAKE ) );
			exifObj.put( "Model", metadata.getAttribute( ExifInterface.TAG_MODEL ) );
			exifObj.put( "Orientation", metadata.getAttributeInt( ExifInterface.TAG_ORIENTATION, 0 ) );
			exifObj.put( "WhiteBalance", metadata.getAttributeInt( ExifInterface.TAG_WHITE_BALANCE, 0 ) );
			

			jsonObj.put( "Exif", exifObj );
			
			
			float[] latLong = new float[2];
			// getLatLong fills latLong with latitude then longitude and returns false when the GPS
			// tags are missing, in which case no GPS key is added.
			boolean hasLatLong = metadata.getLatLong( latLong );
			if (hasLatLong)
			{
				JSONObject gpsObj = new JSONObject();	
				// Altitude reports 0.0 when no altitude tag exists, even though coordinates are
				// present.
				gpsObj.put( "Altitude", metadata.getAltitude( 0.0 ) );
				gpsObj.put( "AltitudeRef", metadata.getAttribute( ExifInterface.TAG_GPS_ALTITUDE_REF ) );
				gpsObj.put( "Latitude", latLong[0] );
				gpsObj.put( "LatitudeRef", metadata.getAttribute( ExifInterface.TAG_GPS_LATITUDE_REF ) );
				gpsObj.put( "Longitude", latLong[1] );
				gpsObj.put( "LongitudeRef", metadata.getAttribute( ExifInterface.TAG_GPS_LONGITUDE_REF ) );
				gpsObj.put( "DateStamp", metadata.getAttribute( ExifInterface.TAG_GPS_DATESTAMP ) );
				gpsObj.put( "TimeStamp", metadata.getAttribute( ExifInterface.TAG_GPS_TIMESTAMP ) );
				gpsObj.put( "ProcessingMethod", metadata.getAttribute( ExifInterface.TAG_GPS_PROCESSING_METHOD ) );
				
				jsonObj.put( "GPS", gpsObj );
			}
		}
		
		return jsonObj;
	}

	
}
