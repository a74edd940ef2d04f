/*
 * Drives the camera-roll extension through the AirRuntime test host under Robolectric. Each test
 * calls extension functions by name and checks their return values, the events they dispatch, or
 * the activities they start. setUp loads the extension and writes two photos of known size and
 * colour, which the chooser, loading and cache tests pick or load by file URI. Chooser tests feed
 * a result straight to the started activity and read the single select or cancel event it sends.
 * PhotoProvider serves a photo with no file path, to cover the copy into app files.
 */
package com.elsarix.extension.camerarollextended;

import static air.ca.esdot.PicShop.example.AirRuntime.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import air.ca.esdot.PicShop.example.AirRuntime;
import air.ca.esdot.PicShop.example.DeviceMediaStore;
import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREObject;
import com.elsarix.extension.camerarollextended.activities.BrowseForAssetActivity;
import com.elsarix.extension.camerarollextended.util.ContentProviderUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CameraRollExtendedTest {

    /**
     * JUnit makes a new instance for each test, so the host's events and started activities never
     * carry over.
     */
    private final AirRuntime air = new AirRuntime();
    private CameraRollExtendedContext context;
    private File red;
    private File green;

    @Before
    public void setUp() throws Exception {
        // The cast lets tests read the context's v flag and its controller's asset store.
        context = (CameraRollExtendedContext) air.load(new CameraRollExtendedExtension());
        red = DeviceMediaStore.takePhoto(air.app, "red.jpg", 640, 480, Color.RED);
        green = DeviceMediaStore.takePhoto(air.app, "green.jpg", 800, 600, Color.GREEN);
    }

    @Test
    public void functionMapHoldsEveryKey() {
        // Comparing sets checks every function name while ignoring order; one added or dropped
        // name fails.
        assertEquals(new HashSet<>(Arrays.asList("isSupported", "version", "implementation", "vV2",
                "authorisationStatus", "hasAccess", "requestAccess", "browseForAsset", "loadAssetByURL",
                "getAssetBitmapData", "getNativePathForAsset", "getFileForAsset", "cleanupCache",
                "cleanupCacheForAsset")), context.getFunctions().keySet());
    }

    @Test
    public void answersAboutTheExtensionAndAccess() throws Exception {
        assertTrue(air.call("isSupported").getAsBool());
        assertEquals("1.0", air.call("version").getAsString());
        assertEquals("Android", air.call("implementation").getAsString());
        assertEquals("authorised", air.call("authorisationStatus").getAsString());
        assertTrue(air.call("hasAccess").getAsBool());
        assertTrue(air.call("requestAccess").getAsBool());
    }

    @Test
    public void developerKeyCheckRefusesAnyKey() throws Exception {
        assertFalse(air.call("vV2", string("any-developer-key")).getAsBool());
        // The call returns false and also leaves the context's v flag unset.
        assertFalse(context.v);
    }

    @Test
    public void nativeChooserSelectsTwoFileImages() throws Exception {
        Activity browse = browse(2, "image");
        // With the last browseForAsset argument true, the activity starts a system chooser whose
        // wrapped EXTRA_INTENT holds the actual request.
        Intent chooser = shadowOf(browse).getNextStartedActivityForResult().intent;
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, target.getAction());
        assertEquals("image/*", target.getType());
        // A maximum count above one asks the picker for multiple selection.
        assertTrue(target.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        // Two items, red then green; the event must list the assets in that order.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(red));
        picked.addItem(new ClipData.Item(Uri.fromFile(green)));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(browse).receiveResult(chooser, Activity.RESULT_OK, result);

        JSONArray assets = onlyEvent("camerarollextended:select");
        assertEquals(2, assets.length());
        JSONObject first = assets.getJSONObject(0);
        assertEquals("red.jpg", first.getString("filename"));
        assertEquals("image/jpeg", first.getString("mimetype"));
        assertEquals(640, first.getInt("width"));
        assertEquals(480, first.getInt("height"));
        assertEquals(red.length(), first.getLong("size"));
        // The asset's metadata carries the photo's Exif tags under an Exif object.
        assertEquals("AirHost", first.getJSONObject("metadata").getJSONObject("Exif").getString("Make"));
        assertEquals("green.jpg", assets.getJSONObject(1).getString("filename"));
        assertEquals(800, assets.getJSONObject(1).getInt("width"));
        // The activity finishes itself once it has sent the event.
        assertTrue(browse.isFinishing());
    }

    @Test
    public void chooserAsksForTheTypeAndCountGiven() throws Exception {
        Intent video = shadowOf(browse(1, "video")).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", video.getType());
        // A default of true would come back if the extra were absent, so false shows it is set to
        // false for a count of one.
        assertFalse(video.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));

        Intent any = shadowOf(browse(5, "")).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // An empty type asks for images and videos through EXTRA_MIME_TYPES.
        assertEquals(Arrays.asList("image/*", "video/*"), Arrays.asList(any.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)));
        // a picker of images and a picker of videos each answer the request for both
        for (String type : new String[] {"image/*", "video/*"}) {
            IntentFilter picker = new IntentFilter(Intent.ACTION_GET_CONTENT);
            picker.addDataType(type);
            // IntentFilter.match returns a negative code when nothing matches, so the request's
            // own type must be broad enough for a picker of either kind.
            assertTrue(type, picker.match(air.app.getContentResolver(), any, false, "") >= 0);
        }
    }

    @Test
    public void chooserOpensOnceWhenStartedAgainOrRecreated() throws Exception {
        air.call("browseForAsset", FREObject.newObject(1), string("image"), string("Choose"), FREObject.newObject(true));
        ActivityController<BrowseForAssetActivity> browse =
                Robolectric.buildActivity(BrowseForAssetActivity.class, shadowOf(air.app).getNextStartedActivity()).setup();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(browse.get()).getNextStartedActivityForResult().intent.getAction());
        // Clearing the first chooser means any later start would show up in the next two checks.
        shadowOf(browse.get()).clearNextStartedActivities();
        // the chooser covers the activity, which starts again as the result comes back
        browse.pause().stop().restart().resume();
        assertNull(shadowOf(browse.get()).getNextStartedActivityForResult());
        // recreate replaces the activity with a new instance; that instance must not open a second
        // chooser.
        browse.recreate();
        assertNull(shadowOf(browse.get()).getNextStartedActivityForResult());
    }

    @Test
    public void contentImageWithoutPathIsCopiedIntoAppFiles() throws Exception {
        // Set before the provider is registered, as the provider reads this static field on each
        // query and open.
        PhotoProvider.photo = red;
        Robolectric.setupContentProvider(PhotoProvider.class, "photos");
        Uri uri = Uri.parse("content://photos/red");
        // The provider has no path column, so getPath gives null and the asset has to be copied.
        assertNull(ContentProviderUtils.getPath(air.app, uri));

        Activity browse = browse(1, "image");
        Intent result = new Intent();
        result.setData(uri);
        // A single pick comes back as the result's data URI, not as ClipData.
        shadowOf(browse).receiveResult(shadowOf(browse).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);

        JSONObject asset = onlyEvent("camerarollextended:select").getJSONObject(0);
        // The filename is the provider's TITLE, which is the URI's last segment.
        assertEquals("red", asset.getString("filename"));
        assertEquals(640, asset.getInt("width"));
        // The copy lands in app files under that filename with the same byte count.
        File copy = new File(air.app.getFilesDir(), "red");
        assertEquals(red.length(), copy.length());
        // An empty representation still finds the asset by URL and gives the copy's path.
        assertEquals(copy.getAbsolutePath(), air.call("getNativePathForAsset", string(uri.toString()), string("")).getAsString());

        air.call("loadAssetByURL", string(uri.toString()), string("thumbnail:aspect:ratio"));
        // Index 1, as the select event from the pick is event 0.
        JSONObject loaded = new JSONObject(air.awaitEvents(2).get(1)[1]).getJSONArray("assets").getJSONObject(0);
        // 512 by 384 keeps the 4:3 shape of the 640 by 480 source.
        assertEquals(512, loaded.getInt("width"));
        assertEquals(384, loaded.getInt("height"));
        // the load leaves the copy closed
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(copy.getCanonicalPath(), fd.getCanonicalPath());
        }
    }

    @Test
    public void cancelledChooserSendsCancel() throws Exception {
        Activity browse = browse(1, "image");
        // A cancelled result carries no Intent.
        shadowOf(browse).receiveResult(shadowOf(browse).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("camerarollextended:cancel", air.events().get(0)[0]);
        // Exactly one event, so cancel sends nothing else.
        assertEquals(1, air.events().size());
    }

    @Test
    public void loadsEachRepresentationAtItsSize() throws Exception {
        String url = Uri.fromFile(red).toString();
        for (String representation : new String[] {"thumbnail", "thumbnail:aspect:ratio", "no:such:representation", "full:resolution"}) {
            // Each call returns true, the unknown representation included, yet only three load
            // events arrive.
            assertTrue(air.call("loadAssetByURL", string(url), string(representation)).getAsBool());
        }
        // the tasks run in order, so the unknown representation has finished when the last event comes
        List<String[]> events = air.awaitEvents(3);
        assertEquals(3, events.size());
        // The thumbnail comes out 96 by 96, square, from a 4:3 source; full resolution keeps 640
        // by 480.
        assertSize(events.get(0), "thumbnail", 96, 96);
        assertSize(events.get(1), "thumbnail:aspect:ratio", 512, 384);
        assertSize(events.get(2), "full:resolution", 640, 480);

        // an asset already loaded is announced again
        air.call("loadAssetByURL", string(url), string("thumbnail"));
        // The repeated load is the fourth event, index 3.
        assertSize(air.awaitEvents(4).get(3), "thumbnail", 96, 96);
    }

    @Test
    public void bitmapDataHoldsTheLoadedPixelsOnce() throws Exception {
        String url = Uri.fromFile(red).toString();
        air.call("loadAssetByURL", string(url), string("thumbnail"));
        air.awaitEvents(1);
        // 48 by 32 without alpha, so every written pixel gets alpha 0xFF.
        FREBitmapData bitmapData = FREBitmapData.newBitmapData(48, 32, false);
        FREObject[] args = {string(url), bitmapData, string("thumbnail")};

        assertTrue(air.call("getAssetBitmapData", args).getAsBool());
        bitmapData.acquire();
        // Native byte order matches how the pixels are written; this reads int 1535, that is 48 *
        // 32 - 1.
        int argb = bitmapData.getBits().order(ByteOrder.nativeOrder()).asIntBuffer().get(48 * 32 - 1);
        bitmapData.release();
        assertEquals(0xFF, argb >>> 24);
        // Red near 255 and green and blue near 0, allowing for JPEG error.
        assertTrue((argb >> 16 & 0xFF) > 0xF0);
        assertTrue((argb >> 8 & 0xFF) < 0x10);
        assertTrue((argb & 0xFF) < 0x10);

        // A second call for the same asset returns false: the pixels are given once.
        assertFalse(air.call("getAssetBitmapData", args).getAsBool());
    }

    @Test
    public void givesTheFilePathOfALoadedAsset() throws Exception {
        FREObject url = string(Uri.fromFile(red).toString());
        air.call("loadAssetByURL", url, string("thumbnail"));
        air.awaitEvents(1);
        // A file URI asset needs no copy, so both functions give the original file's path.
        assertEquals(red.getAbsolutePath(), air.call("getNativePathForAsset", url, string("thumbnail")).getAsString());
        assertEquals(red.getAbsolutePath(), air.call("getFileForAsset", url, string("thumbnail")).getAsString());
        // An asset never loaded gives an empty string.
        assertEquals("", air.call("getNativePathForAsset", string("file:///nothing.jpg"), string("thumbnail")).getAsString());
    }

    @Test
    public void cleanupCacheEmptiesTheStore() throws Exception {
        FREObject url = string(Uri.fromFile(red).toString());
        air.call("loadAssetByURL", url, string("thumbnail"));
        air.awaitEvents(1);
        air.call("cleanupCacheForAsset", url);
        // cleanupCacheForAsset leaves one entry in the store here; only cleanupCache empties it.
        assertEquals(1, context.controller().assetStore.assets.size());
        air.call("cleanupCache");
        assertTrue(context.controller().assetStore.assets.isEmpty());
        assertEquals("", air.call("getNativePathForAsset", url, string("thumbnail")).getAsString());
    }

    @Test
    public void mediaDocumentResolvesThroughTheMediaStore() throws Exception {
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        DeviceMediaStore.takePhoto(air.app, "one.jpg", 10, 10, Color.RED);
        File two = DeviceMediaStore.takePhoto(air.app, "two.jpg", 10, 10, Color.BLUE);
        // The test expects media document id image:2 to resolve to two.jpg, the second photo taken
        // once the media provider is registered.
        Uri document = DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:2");
        assertEquals(two.getAbsolutePath(), ContentProviderUtils.getPath(air.app, document));
        // A file URI resolves to its own path without the provider.
        assertEquals(red.getAbsolutePath(), ContentProviderUtils.getPath(air.app, Uri.fromFile(red)));
    }

    /**
     * Calls browseForAsset with the last flag true, the system-chooser path, and returns the
     * activity the host started for it.
     */
    private Activity browse(int maximumCount, String type) throws Exception {
        air.call("browseForAsset", FREObject.newObject(maximumCount), string(type), string("Choose"), FREObject.newObject(true));
        return air.startedActivity();
    }

    /**
     * Asserts exactly one event with this code and returns its assets array.
     */
    private JSONArray onlyEvent(String code) throws Exception {
        assertEquals(1, air.events().size());
        assertEquals(code, air.events().get(0)[0]);
        return new JSONObject(air.events().get(0)[1]).getJSONArray("assets");
    }

    /**
     * Reads the first asset of a load event and checks the event code, representation and size.
     */
    private static void assertSize(String[] event, String representation, int width, int height) throws Exception {
        JSONObject asset = new JSONObject(event[1]).getJSONArray("assets").getJSONObject(0);
        assertEquals("camerarollextended:asset:loaded", event[0]);
        assertEquals(representation, asset.getString("representation"));
        assertEquals(width, asset.getInt("width"));
        assertEquals(height, asset.getInt("height"));
    }

    /** A provider that serves a photo but has no file path to give. */
    public static class PhotoProvider extends DeviceMediaStore {
        /**
         * Static because Robolectric builds the provider itself, so the photo can't be passed in.
         */
        static File photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.TITLE,
                    MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.SIZE,
                    MediaStore.Images.ImageColumns.ORIENTATION});
            // One row: TITLE from the URI's last segment, a fixed 640 by 480 size, the photo's
            // byte count and orientation 0.
            cursor.addRow(new Object[] {uri.getLastPathSegment(), 640, 480, photo.length(), 0});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the photo read-only whatever the URI, giving the content without a path.
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }
}
