/*
 * Tests the in-app photo selector that browseForAsset opens when its last argument is false. The
 * picker activity started by the extension opens SelectorActivity for a result. The test builds
 * that selector from the Intent, ticks grid cells, and hands the selector's result code and Intent
 * back to the picker by hand. setUp registers the media provider before writing three photos (red
 * 640x480, green 800x600, blue 300x200), so the grid has three cells.
 */
package com.elsarix.extension.camerarollextended.activities;

import static air.ca.esdot.PicShop.example.AirRuntime.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import air.ca.esdot.PicShop.example.AirRuntime;
import air.ca.esdot.PicShop.example.DeviceMediaStore;
import com.adobe.fre.FREObject;
import com.elsarix.extension.camerarollextended.CameraRollExtendedExtension;
import com.elsarix.extension.camerarollextended.R;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectorActivityTest {

    private final AirRuntime air = new AirRuntime();
    private Activity picker;
    private Intent selectorIntent;
    private SelectorActivity selector;
    private GridView grid;

    @Before
    public void setUp() throws Exception {
        air.load(new CameraRollExtendedExtension());
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        DeviceMediaStore.takePhoto(air.app, "red.jpg", 640, 480, Color.RED);
        DeviceMediaStore.takePhoto(air.app, "green.jpg", 800, 600, Color.GREEN);
        DeviceMediaStore.takePhoto(air.app, "blue.jpg", 300, 200, Color.BLUE);
    }

    /**
     * Both activities are kept in fields so tick and returnToPicker can reach them.
     */
    private void openPicker(int maximumCount) throws Exception {
        air.call("browseForAsset", FREObject.newObject(maximumCount), string("image"), string("Pick photos"), FREObject.newObject(false));
        picker = air.startedActivity();
        selectorIntent = shadowOf(picker).getNextStartedActivityForResult().intent;
        selector = Robolectric.buildActivity(SelectorActivity.class, selectorIntent).setup().get();
        grid = selector.findViewById(R.id.grid);
    }

    private void tick(int position) {
        // Clicks the cell at that position, then runs the main looper so work posted by the click
        // is done before the next check.
        grid.performItemClick(grid.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void returnToPicker() {
        // Passes whatever result the selector set, commit or cancel, to the waiting picker, which
        // then sends its event.
        shadowOf(picker).receiveResult(selectorIntent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    @Test
    public void ticksTwoOfThreeImagesAndConfirms() throws Exception {
        openPicker(3);
        assertEquals("Pick photos", selector.getTitle().toString());
        assertEquals(3, grid.getChildCount());

        // Ticking positions 2 and 0 picks red and blue; the event lists them oldest first, red
        // before blue.
        tick(2);
        tick(0);
        selector.findViewById(R.id.commit).performClick();
        returnToPicker();

        assertEquals("camerarollextended:select", air.events().get(0)[0]);
        JSONArray assets = new JSONObject(air.events().get(0)[1]).getJSONArray("assets");
        assertEquals(2, assets.length());
        JSONObject oldest = assets.getJSONObject(0);
        assertEquals("red.jpg", oldest.getString("filename"));
        assertEquals(640, oldest.getInt("width"));
        assertEquals(480, oldest.getInt("height"));
        JSONObject newest = assets.getJSONObject(1);
        assertEquals("blue.jpg", newest.getString("filename"));
        assertEquals(300, newest.getInt("width"));
        assertEquals(200, newest.getInt("height"));
        // The size is that of the file in the app's external Pictures folder.
        assertEquals(newest.getLong("size"), new File(selector.getExternalFilesDir("Pictures"), "blue.jpg").length());
    }

    @Test
    public void refusesATickPastTheMaximumAndBackCancels() throws Exception {
        openPicker(1);
        tick(0);
        tick(1);
        // A tick beyond maximum count 1 shows this toast and is refused.
        assertEquals("You can select up to 1 images", ShadowToast.getTextOfLatestToast());
        // The ticked cell shows default_check_s and the refused one keeps default_check.
        assertEquals(R.drawable.default_check_s, checkmark(0));
        assertEquals(R.drawable.default_check, checkmark(1));

        // Back without committing gives a cancel event.
        selector.onBackPressed();
        returnToPicker();
        assertEquals("camerarollextended:cancel", air.events().get(0)[0]);
    }

    @Test
    public void pickerOpensTheSelectorOnceWhenStartedAgainOrRecreated() throws Exception {
        air.call("browseForAsset", FREObject.newObject(2), string("image"), string("Pick photos"), FREObject.newObject(false));
        ActivityController<MultiImagePickerActivity> controller =
                Robolectric.buildActivity(MultiImagePickerActivity.class, shadowOf(air.app).getNextStartedActivity()).setup();
        Intent selector = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // With the flag false the picker opens SelectorActivity, not a system chooser.
        assertEquals(SelectorActivity.class.getName(), selector.getComponent().getClassName());
        shadowOf(controller.get()).clearNextStartedActivities();
        // the selector covers the picker, which starts again as the result comes back
        controller.pause().stop().restart().resume();
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
        controller.recreate();
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
    }

    private int checkmark(int position) {
        // Returns the resource id the checkmark drawable was made from, to tell ticked and
        // unticked cells apart.
        ImageView checkmark = grid.getChildAt(position).findViewById(R.id.checkmark);
        return shadowOf(checkmark.getDrawable()).getCreatedFromResId();
    }
}
