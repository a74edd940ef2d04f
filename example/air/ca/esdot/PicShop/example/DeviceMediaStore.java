/*
 * Writes single-colour JPEG photos into the app's external pictures folder and serves them through
 * a content provider that answers queries with their paths and ids and ignores writes. takePhoto
 * fills the static list that query reads. onCreate clears that list, so the provider has to be set
 * up before any photo is taken.
 */
package air.ca.esdot.PicShop.example;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's part: its photos and a small media store (authority "media") that lists them, as
 * Robolectric's Android has none. A photo's _id is its place in the list, counted from 1.
 */
public class DeviceMediaStore extends ContentProvider {

    /**
     * Shared by takePhoto and the provider; insertion order fixes each photo's id.
     */
    private static final List<File> photos = new ArrayList<>();

    /**
     * Takes a photo: a JPEG of one colour, with the camera's make in its Exif data.
     */
    public static File takePhoto(Context context, String name, int width, int height, int color) throws Exception {
        // A second photo with the same name overwrites the file and adds a second list entry for
        // it.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Reopens the written JPEG to add the make tag; saveAttributes rewrites the file in place.
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_MAKE, "AirHost");
        exif.saveAttributes();
        photos.add(file);
        return file;
    }

    @Override
    public boolean onCreate() {
        photos.clear();
        return true;
    }

    /** Newest first; the selection "_id=?" picks one photo. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // Walks the list backwards: with three photos, rows come out with ids 3, 2, 1.
        for (int i = photos.size() - 1; i >= 0; i--) {
            String id = String.valueOf(i + 1);
            // Any non-null selection is read as "_id=?": selectionArgs {"2"} returns only the
            // second photo. The uri and sortOrder are ignored.
            if (selection != null && !id.equals(selectionArgs[0])) {
                continue;
            }
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                // Only _data and _id are filled; any other projected column stays null.
                if (MediaStore.MediaColumns.DATA.equals(projection[c])) {
                    row[c] = photos.get(i).getAbsolutePath();
                } else if (MediaStore.MediaColumns._ID.equals(projection[c])) {
                    row[c] = id;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every uri reports the same type.
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are not supported: insert returns null and delete and update change no rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
