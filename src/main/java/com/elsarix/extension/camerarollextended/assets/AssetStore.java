package com.elsarix.extension.camerarollextended.assets;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.elsarix.extension.camerarollextended.util.Assets;
import com.elsarix.extension.camerarollextended.util.FREUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Keeps the selected assets in memory, keyed by URI plus representation, and copies content that
 * cannot be read directly into the app's private files.
 */
public class AssetStore
{

    private Activity _activity;

    public ArrayList<Asset> assets;


    public static final String TAG = AssetStore.class.getSimpleName();





    public AssetStore( Activity activity )
    {
        _activity = activity;
        assets = new ArrayList<Asset>();
    }



    /**
     * Clean up the cache
     */
    public void cleanupCache()
    {
        for(Asset asset : assets)
        {
            if (asset.bitmap != null) {
                asset.bitmap.recycle();
            }
        }

        // Bitmaps are recycled before the list is cleared, so cached assets must not be drawn
        // after this call.
        assets.clear();
    }



    //
    //  Determines whether the asset can be used directly or has to be copied to the
    //  application storage directory first. It is copied when it was loaded from a
    //  content URI without a resolved native path, or when the native path can't be read.
    //

    public boolean shouldCopyAssetToApplication( Asset asset )
    {
        boolean copy = false;
        try {
            // Any exception, such as a null scheme, is swallowed and the method returns false, so
            // the asset is not copied.
            if (asset.uri.getScheme().equals("content") && asset.nativePath.length() == 0) {
                //  If it's loaded using a content URL then we might not be able to read it
                //  directly from disk
                copy = true;
            } else {
                //  If we can't read it from disk we need to copy it
                File file = new File( asset.nativePath );
                if ( !file.canRead() ) {
                    copy = true;
                }
            }
        } catch ( Exception e ) {
        }

        return copy;
    }



    //
    //  Copies the content referenced by the asset's uri to the application's internal file storage.
    //

    public void copyAssetToApplication( Asset asset )
    {
        FREUtils.log( TAG, "copyAssetToApplication( %s )", asset.toString() );

        try
        {
            //  Calculate the filename we will store
            String filename = filenameForAsset( asset );
            FREUtils.log( TAG, "filename=%s", filename );

            //  Attempt to write it to internal storage
            try ( InputStream in = _activity.getContentResolver().openInputStream(asset.uri);
                  // The copy goes to the app's private files directory under the name from
                  // filenameForAsset.
                  FileOutputStream fos =_activity.openFileOutput(filename, Context.MODE_PRIVATE) )
            {
                Assets.copyFile(in, fos);
            }

            FREUtils.log( TAG, "asset.nativePath=%s", asset.nativePath );
        }
        catch ( Exception e )
        {
            FREUtils.handleException( e );
            // A failed copy leaves no partial file, and the caller skips the asset
            _activity.deleteFile( filenameForAsset( asset ) );
            throw new IllegalStateException( e );
        }
    }


    public static String filenameForAsset( Asset asset )
    {
        String filename = asset.uri.getPath();
        // Drops one leading "/" and then one leading "-", and replaces any remaining "/" or ":"
        // with "_"; for example "/external/images/media/42" becomes "external_images_media_42".
        if ( filename.substring( 0, 1 ).equals("/") ) {
            filename = filename.substring( 1 );
        }
        if ( filename.substring( 0, 1 ).equals("-") ) {
            filename = filename.substring( 1 );
        }
        filename = filename.replace( "/", "_" ).replace( ":", "_" );
        return filename;
    }




    /**
     * Assets are keyed by URL combined with their representation. An existing asset
     * with the same key is replaced by the new one.
     */
    public void addAsset(Asset asset)
    {
        Asset check = getAssetByUrl( asset.uri.toString(), asset.representation );
        if ( check == null )
        {
            assets.add( asset );
        }
        else if ( check != asset )
        {
            removeAssetByUrl( asset.uri.toString(), asset.representation );
            assets.add( asset );
        }
    }


    /**
     * Attempts to remove the asset referenced, by URL, from the store. Recycles the
     * asset's bitmap if it has one.
     */
    public void removeAssetByUrl(String url, String representation)
    {
        int i = getAssetIndexByUrl(url, representation);
        if ( i != -1 )
        {
            Asset asset = assets.get(i);
            if ( asset.bitmap != null ) {
                asset.bitmap.recycle();
                asset.bitmap = null;
            }
            assets.remove(i);
        }
    }



    /**
     * Get the index of the asset within the 'assets' array, or -1 if not found
     */
    public int getAssetIndexByUrl(String url, String representation)
    {
        for(int i=0; i<assets.size(); ++i)
        {
            if ( url.equals( assets.get(i).uri.toString() ) && representation.equals( assets.get(i).representation ) )
            {
                return i;
            }
        }

        return -1;
    }



    /**
     * Get the asset pointed to by the URL and representation
     */
    public Asset getAssetByUrl(String url, String representation)
    {
        int i = getAssetIndexByUrl(url, representation);
        if ( i != -1 )
        {
            return assets.get(i);
        }

        return null;
    }


    public boolean isExternalStorageWritable()
    {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state))
        {
            return true;
        }
        return false;
    }

}
