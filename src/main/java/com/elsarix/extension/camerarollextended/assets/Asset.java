/*
 * Holds what the extension knows about one picked image or video and fills it in from its URI.
 * populateAssetFromUri first tries to resolve a native file path, then branches on the URI scheme.
 * For content URIs the MIME type comes from the content resolver, and size, dimensions, title and
 * orientation come from a MediaStore query. For file URIs the MIME type comes from the file
 * extension, and size and dimensions come from the file and its decoded image bounds. Images on
 * either branch then take orientation from EXIF. The path, query and EXIF stages catch their own
 * failures, so a partly filled asset is still returned.
 */
package com.elsarix.extension.camerarollextended.assets;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.elsarix.extension.camerarollextended.util.ContentProviderUtils;
import com.elsarix.extension.camerarollextended.util.FREUtils;

import java.io.File;
import java.util.Locale;

public class Asset
{

    public static final String TAG          = Asset.class.getSimpleName();

    public static final String UNKNOWN      = "unknown";
    public static final String VIDEO        = "video";
    public static final String IMAGE        = "image";

    public Uri uri;
    /**
     * Set to VIDEO or IMAGE only from a MIME type prefix; otherwise it keeps UNKNOWN.
     */
    public String type 				        = UNKNOWN;
    /**
     * Starts as "unknown" but becomes "" when the resolver or extension lookup gives no MIME type;
     * URIs with other schemes keep "unknown".
     */
    public String mimetype                  = UNKNOWN;
    public long size                        = 0;
    public long width                       = 0;
    public long height                      = 0;

    /**
     * AssetStore recycles this bitmap when the asset is removed or the cache is cleaned up.
     */
    public Bitmap bitmap                    = null;

    public String filename                  = "";
    /**
     * Stays "" when the path cannot be resolved; AssetStore then treats a content URI as needing a
     * copy into app storage.
     */
    public String nativePath                = "";

    /**
     * Together with the URI string, this forms the key under which AssetStore keeps the asset.
     */
    public String representation            = "";

    public double scale                     = 1.0;
    /**
     * Holds either the MediaStore orientation in degrees, such as "90", or the EXIF orientation
     * code, such as "6"; for images the EXIF value replaces the MediaStore one whenever the EXIF
     * read succeeds.
     */
    public String orientation               = "0";


    public Asset()
    {

    }



    /**
     * Used for video queries; IMAGE_COLUMNS adds the image orientation column.
     */
    private static final String[] MEDIA_COLUMNS = {
            MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.TITLE
    };

    private static final String[] IMAGE_COLUMNS = {
            MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.TITLE,
            MediaStore.Images.ImageColumns.ORIENTATION
    };

    //
    //  Populate the asset from the asset url
    //

    public static void populateAssetFromUri(Context context, Asset asset )
    {
        //  Resolve the native path to the file
        try
        {
            String nativePath = ContentProviderUtils.getPath(context, asset.uri);
            if ( nativePath != null ) {
                asset.nativePath = nativePath;
                // Takes the text after the last slash: "/sdcard/DCIM/a.jpg" gives "a.jpg"; a path
                // with no slash gives lastIndexOf -1, so the whole path is used.
                asset.filename = nativePath.substring( nativePath.lastIndexOf("/") + 1);
            }

            FREUtils.log(TAG, "asset.nativePath: %s", asset.nativePath);
            FREUtils.log(TAG, "asset.filename: %s", asset.filename);

        } catch ( Exception e ) {
        }

        //  ----------------------------------------------------------------------------------------------------------------------
        //  Populate the asset using a content:// style URI
        //

        if ( asset.uri.getScheme().equals("content") ) {
            ContentResolver cR = context.getContentResolver();
            asset.mimetype = cR.getType( asset.uri );
            if ( asset.mimetype == null ) {
                asset.mimetype = "";
                asset.type = UNKNOWN;
            } else {
                // These are prefix tests: "video/mp4" gives VIDEO, "image/jpeg" gives IMAGE, and
                // "audio/mpeg" leaves type UNKNOWN.
                if (asset.mimetype.indexOf("video") == 0) {
                    asset.type = VIDEO;
                }
                if (asset.mimetype.indexOf("image") == 0) {
                    asset.type = IMAGE;
                }
            }

            //  Populate metadata from content resolver
            Cursor cursor = null;
            try {
                // Any type that is not VIDEO, including UNKNOWN, is queried with the image
                // columns.
                if (VIDEO.equals(asset.type) )
                {
                    cursor = cR.query(asset.uri, MEDIA_COLUMNS, null, null, null);
                    if (cursor.moveToFirst()) {
                        // The MediaStore title is used only when path resolution produced no
                        // filename.
                        if ( asset.filename.equals("") ) {
                            asset.filename = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.TITLE));
                        }
                        asset.width = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH));
                        asset.height = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
                        asset.size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    }
                }
                else
                {
                    cursor = cR.query(asset.uri, IMAGE_COLUMNS, null, null, null);
                    if (cursor.moveToFirst()) {
                        if ( asset.filename.equals("") ) {
                            asset.filename = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.TITLE));
                        }
                        asset.width = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH));
                        asset.height = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
                        asset.size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                        asset.orientation = Integer.toString(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION)));
                    }
                }
            } catch ( Exception e ) {
                FREUtils.handleException( e );
            } finally {
                // The cursor is closed whether the query succeeded, threw or found no row.
                if ( cursor != null ) cursor.close();
            }

            //  Use the exif metadata for any image
            try {
                if ( IMAGE.equals(asset.type) )
                {
                    // EXIF is read from the resolved native path, so the orientation changes only
                    // when that file opens. A missing tag then gives 0.
                    asset.metadata = new ExifInterface( asset.nativePath );
                    if ( asset.metadata != null )
                    {
                        asset.orientation = Integer.toString(asset.metadata.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
                    }
                }
            } catch ( Exception e ) {
                FREUtils.handleException(e);
            }

        }

        //  ----------------------------------------------------------------------------------------------------------------------
        //  Populate using a path to the file
        //

        else if ( asset.uri.getScheme().equals("file") ) {

            // The fallback below takes the text after the last dot when the lookup returns "";
            // dotPos > 0 ignores a dot at the very start of the path.
            String extension = MimeTypeMap.getFileExtensionFromUrl( asset.uri.getPath() );
            if ( extension == "" ) {
                int dotPos = asset.uri.getPath().lastIndexOf('.');
                if ( dotPos > 0 ) {
                    extension = asset.uri.getPath().substring(dotPos+1);
                }
            }

            FREUtils.log(TAG, "url=%s, extension=%s", asset.uri.getPath(), extension);

            if ( extension == null ) {
                asset.mimetype = "";
                asset.type = UNKNOWN;
            } else {
                asset.mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension( extension );
                FREUtils.log(TAG, "extension: %s", extension);
                FREUtils.log(TAG, "mimetype: %s", asset.mimetype);
                // A null lookup becomes "", which then fails both prefix tests below, leaving type
                // UNKNOWN.
                if (asset.mimetype == null) {
                    asset.mimetype = "";
                    asset.type = UNKNOWN;
                }

                    if (asset.mimetype.indexOf("video") == 0) {
                        asset.type = VIDEO;
                    }
                    if (asset.mimetype.indexOf("image") == 0) {
                        asset.type = IMAGE;
                    }
            }

            //  Populate the size and dimensions of images
            try {
                if ( IMAGE.equals(asset.type) )
                {
                    FREUtils.log(TAG, "filename: %s", asset.uri.getPath());
                    File file = new File( asset.uri.getPath() );
                    // File.length() gives 0 for a file that does not exist, so size can be 0 here.
                    asset.size = file.length();

                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    // Bounds-only decoding reads the image header without allocating pixels; when
                    // decoding fails, outWidth and outHeight are -1 and outMimeType is null.
                    bitmapOptions.inJustDecodeBounds = true;
                    // returns null, sizes are in the options variable
                    BitmapFactory.decodeFile( asset.uri.getPath(), bitmapOptions);

                    asset.width  = bitmapOptions.outWidth;
                    asset.height = bitmapOptions.outHeight;
                    // The decoder's own MIME type, such as "image/jpeg", replaces the one guessed
                    // from the extension.
                    asset.mimetype = bitmapOptions.outMimeType;

                }
            } catch ( Exception e ) {
                FREUtils.handleException(e);
            }

             //  Use the exif metadata for any image
            try {
                if ( IMAGE.equals(asset.type) )
                {
                    asset.metadata = new ExifInterface( asset.uri.getPath() );
                    if ( asset.metadata != null )
                    {
                        asset.orientation = Integer.toString(asset.metadata.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
                    }
                }
            } catch ( Exception e ) {
                FREUtils.handleException(e);
            }
        }
    }


    /**
     * Stays null for non-images and keeps the parsed EXIF data after populateAssetFromUri returns.
     */
    public ExifInterface metadata = null;

    public String toString()
    {
        return String.format(Locale.UK,  "%s::%s[%d]", nativePath, uri.toString(), size);
    }

}
