/*
 * Runs the extension's SelectorActivity as a sub-activity and turns the file paths it returns into
 * stored assets. onStart passes the "options" parcelable from its own intent on to the selector
 * and starts it once. onActivityResult reads the "select_result" string list and builds a file URI
 * and asset for each path. It adds each asset to the controller's asset store and dispatches
 * SELECT with all of them, or CANCEL, before finishing.
 */
package com.elsarix.extension.camerarollextended.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.elsarix.extension.camerarollextended.CameraRollExtendedContext;
import com.elsarix.extension.camerarollextended.CameraRollExtendedExtension;
import com.elsarix.extension.camerarollextended.assets.Asset;
import com.elsarix.extension.camerarollextended.events.CameraRollExtendedEvent;
import com.elsarix.extension.camerarollextended.util.FREUtils;
import com.elsarix.extension.camerarollextended.util.IEventDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultiImagePickerActivity extends Activity
{
    public static final String TAG = MultiImagePickerActivity.class.getSimpleName();


    public static final int BROWSE_REQUEST_CODE = 2;


    //
    //  Dispatcher
    //

    public static IEventDispatcher dispatcher = null;


    // Set once the selector is launched; a recreated activity already has it open
    private boolean _launched;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );
        // A recreated activity still has the selector open, so it must not launch it again.
        _launched = savedInstanceState != null;


    }



    @Override
    protected void onStart()
    {
        super.onStart();
        // onStart runs again on the way back with the result, which finishes the activity
        if ( _launched ) return;
        _launched = true;

        Intent intent = new Intent( this, SelectorActivity.class );
        // The options are forwarded unchanged; this activity never reads them itself.
        intent.putExtra("options", (Parcelable) getIntent().getParcelableExtra("options") );
        startActivityForResult( intent, BROWSE_REQUEST_CODE );

    }



    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
        FREUtils.log( TAG, "onActivityResult( %d, %d, %s )", requestCode, resultCode, "" );

        // Without a dispatcher the result is dropped whole: nothing is stored or reported, though
        // finish still runs below.
        if ( dispatcher == null )
        {
            FREUtils.log(TAG, "ERROR::dispatcher not set");
        }
        else
        {
            switch (requestCode)
            {
                case BROWSE_REQUEST_CODE:
                {
                    if (resultCode == RESULT_OK) {
                        // On RESULT_OK the selector must return both data and this list; if either
                        // is missing, this line or the loop below throws.
                        List<String> selection = data.getStringArrayListExtra("select_result");

                        ArrayList<Asset> assets = new ArrayList<Asset>();
                        for ( String sel : selection ) {
                            FREUtils.log( TAG, "SELECTED: %s", sel );
                            Asset asset = new Asset();
                            // Selections are plain file paths, so the file URI sends
                            // populateAssetFromUri down its file branch (MIME type from the
                            // extension, size from the file, bounds and EXIF from the image).
                            // Unlike the system picker path, nothing is copied into app storage
                            // and no per-item catch guards this loop.
                            asset.uri = Uri.fromFile( new File( sel ) );
                            Asset.populateAssetFromUri( this, asset );
                            FREUtils.log( TAG, "ASSET: %s", asset.toString() );
                            ((CameraRollExtendedContext) CameraRollExtendedExtension.context).controller().assetStore.addAsset( asset );
                            // The same asset object goes into both the store and the event list,
                            // so later store changes to it are shared.
                            assets.add( asset );
                        }

                        dispatcher.dispatchEvent( CameraRollExtendedEvent.SELECT, CameraRollExtendedEvent.formatAssetsForEvent( assets ) );
                    }
                    else {
                        dispatcher.dispatchEvent(CameraRollExtendedEvent.CANCEL, "");
                    }
                    break;
                }
            }
        }

        finish();
    }

}
