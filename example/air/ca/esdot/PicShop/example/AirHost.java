/*
 * Runs a scripted session on Robolectric's Android: it seeds a media store with three
 * single-colour photos, then loads the camera roll extension and later the Supersonic extension
 * through AirRuntime, calling each exported function by key and printing every result and status
 * event. Where a function opens an activity, the code plays the user, first in the system chooser
 * and then in SelectorActivity, and feeds the activity result back. For each extension, load must
 * come before call, because call looks keys up in the context that load made. eventsPrinted is a
 * cursor into that context's event list, shared by load, call and events.
 */
package air.ca.esdot.PicShop.example;

import static air.ca.esdot.PicShop.example.AirRuntime.string;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.GridView;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.elsarix.extension.camerarollextended.CameraRollExtendedExtension;
import com.elsarix.extension.camerarollextended.R;
import com.elsarix.extension.camerarollextended.activities.SelectorActivity;
import com.supersonic.air.SupersonicANE;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the AIR runtime's part on Robolectric's Android: loads both extensions, hands their contexts
 * the app's activity, calls their functions by key with the arguments it makes, plays the user where
 * an activity opens, and prints each return value and each status event.
 * Run it with: mvn -q test -Dtest=AirHost
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost {

    /**
     * Holds the app's activity and the current extension context; every step below goes through
     * it.
     */
    private final AirRuntime air = new AirRuntime();
    /**
     * Index of the next unprinted event in air.events(); load resets it because it replaces the
     * context whose list it indexes.
     */
    private int eventsPrinted;

    @Test
    public void run() throws Exception {
        Activity app = air.app;
        // Must run before any photo is taken: setting up the provider calls its onCreate, which
        // clears the static photo list.
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        // Red and green are kept because their file URIs are later handed back as the chooser's
        // picks; insertion order gives ids 1, 2 and 3, so newest first is blue, green, red.
        File red = DeviceMediaStore.takePhoto(app, "red.jpg", 640, 480, Color.RED);
        File green = DeviceMediaStore.takePhoto(app, "green.jpg", 800, 600, Color.GREEN);
        DeviceMediaStore.takePhoto(app, "blue.jpg", 300, 300, Color.BLUE);

        load(new CameraRollExtendedExtension());
        call("isSupported");
        call("version");
        call("implementation");
        call("vV2", string("any-developer-key"));
        call("authorisationStatus");
        call("hasAccess");
        call("requestAccess");

        // The system chooser: the user picks two photos
        call("browseForAsset", FREObject.newObject(2), string("image"), string("Choose photos"), FREObject.newObject(true));
        // The extension asked the app's activity to start an activity; building that activity lets
        // its own request for a result be read next.
        Activity browse = air.startedActivity();
        Intent chooser = shadowOf(browse).getNextStartedActivityForResult().intent;
        System.out.println("   (chooser: " + chooser.getStringExtra(Intent.EXTRA_TITLE) + ", " + chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType() + ")");
        // Two items in one ClipData play a multiple pick; the first item's label is empty.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(red));
        picked.addItem(new ClipData.Item(Uri.fromFile(green)));
        Intent result = new Intent();
        result.setClipData(picked);
        // Delivers RESULT_OK with the two URIs to the activity's result handler; events() then
        // prints what it dispatched.
        shadowOf(browse).receiveResult(chooser, Activity.RESULT_OK, result);
        events();

        String url = Uri.fromFile(red).toString();
        for (String representation : new String[] {"thumbnail", "thumbnail:aspect:ratio", "full:resolution"}) {
            call("loadAssetByURL", string(url), string(representation));
            // Loading is asynchronous, so the main looper is pumped until one more event than
            // already printed arrives, or 5 s pass.
            air.awaitEvents(eventsPrinted + 1);
            events();
        }
        FREBitmapData bitmapData = FREBitmapData.newBitmapData(96, 96, false);
        call("getAssetBitmapData", string(url), bitmapData, string("full:resolution"));
        // The pixels can only be read between acquire and release; the first pixel prints as eight
        // hex digits.
        bitmapData.acquire();
        System.out.printf("   (BitmapData pixel 0,0: %08X)%n", bitmapData.getBits().asIntBuffer().get(0));
        bitmapData.release();
        call("getAssetBitmapData", string(url), bitmapData, string("full:resolution"));
        call("getNativePathForAsset", string(url), string("thumbnail"));
        call("getFileForAsset", string(url), string("thumbnail"));
        // After both cleanups the native path is asked for again, so the last line shows the
        // result once the cache is gone.
        call("cleanupCacheForAsset", string(url));
        call("cleanupCache");
        call("getNativePathForAsset", string(url), string("thumbnail"));

        // The own picker: the user ticks the newest and the oldest photo, then Done
        call("browseForAsset", FREObject.newObject(3), string("image"), string("Pick photos"), FREObject.newObject(false));
        Activity picker = air.startedActivity();
        Intent selectorIntent = shadowOf(picker).getNextStartedActivityForResult().intent;
        // Built from the very intent that was asked for, so its "options" extra carries
        // maximumCount 3 and title "Pick photos".
        SelectorActivity selector = Robolectric.buildActivity(SelectorActivity.class, selectorIntent).setup().get();
        GridView grid = selector.findViewById(R.id.grid);
        System.out.println("   (picker \"" + selector.getTitle() + "\" shows " + grid.getChildCount() + " photos)");
        // Newest first puts blue at position 0 and red at 2, so the result lists blue, then red.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        selector.findViewById(R.id.commit).performClick();
        // Hands the selector's result code and intent back as the system would.
        shadowOf(picker).receiveResult(selectorIntent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        events();

        load(new SupersonicANE());
        // Names and values alternate in one array.
        FREObject keys = FREArray.newArray(string("applicationKey"), string("app-key"), string("applicationUserId"), string("user-1"));
        call("Init");
        call("initRewardedVideo", keys);
        call("showRewardedVideo");
        call("initInterstitial", keys);
        call("showInterstitial");
        call("forceShowInterstitial");
        call("showOfferWall", keys);
        call("getOfferWallCredits", keys);
        // Same call again with no applicationUserId pair.
        call("initRewardedVideo", FREArray.newArray(string("applicationKey"), string("app-key")));
        call("reportAppStarted");
        call("onPause");
        call("onResume");
        call("release");
        call("initTestInstance", string("2"));
    }

    private void load(FREExtension extension) {
        air.load(extension);
        eventsPrinted = 0;
        // Prints the keys the new context exports.
        System.out.println("== " + extension.getClass().getSimpleName() + ": " + air.context.getFunctions().keySet());
    }

    /**
     * A key missing from the function map makes get return null and the call throw; a function
     * that returns null prints "null".
     */
    private void call(String key, FREObject... args) {
        System.out.println(key + " -> " + air.call(key, args));
        events();
    }

    /** Prints the status events dispatched since the last print. */
    private void events() {
        List<String[]> events = air.events();
        // Prints only events past the cursor, so events already printed are never printed again.
        for (; eventsPrinted < events.size(); eventsPrinted++) {
            System.out.println("   event " + events.get(eventsPrinted)[0] + " " + events.get(eventsPrinted)[1]);
        }
    }
}
