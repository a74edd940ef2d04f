/*
 * Hosts a system content picker for images, videos or both, and turns the returned URIs into
 * assets kept by the controller's asset store. onCreate reads a BrowseOptions parcel from the
 * launching intent's "options" extra. onStart builds a GET_CONTENT intent on KitKat and later, or
 * a PICK intent on older releases, and starts it through a chooser. onActivityResult fills in an
 * asset for each returned URI, copies it into app storage when the store asks for that, and stores
 * it. It then reports SELECT or CANCEL through the static dispatcher and finishes; the _launched
 * flag keeps the picker from starting twice.
 */
package com.elsarix.extension.camerarollextended.activities;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.elsarix.extension.camerarollextended.CameraRollExtendedContext;
import com.elsarix.extension.camerarollextended.CameraRollExtendedExtension;
import com.elsarix.extension.camerarollextended.assets.Asset;
import com.elsarix.extension.camerarollextended.controller.BrowseOptions;
import com.elsarix.extension.camerarollextended.controller.CameraRollExtendedController;
import com.elsarix.extension.camerarollextended.events.CameraRollExtendedEvent;
import com.elsarix.extension.camerarollextended.util.FREUtils;
import com.elsarix.extension.camerarollextended.util.IEventDispatcher;

import java.util.ArrayList;

public class BrowseForAssetActivity  extends Activity {

    public static final String TAG = BrowseForAssetActivity.class.getSimpleName();

    private BrowseOptions _options;

    // Set once the chooser is launched; a recreated activity already has it open
    private boolean _launched;


    /**
     * Matched in onActivityResult; the multi-image picker uses 2 for its own request.
     */
    public static final int BROWSE_REQUEST_CODE = 1;


    //
    //  Dispatcher
    //

    public static IEventDispatcher dispatcher = null;


    //
    //  Overrides
    //
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The launching intent must carry extras; getExtras returns null when there are none, and
        // the next line would then throw.
        Bundle bundle = intent.getExtras();
        // Without BrowseOptions' class loader the bundle cannot rebuild the parcelable
        // BrowseOptions when unparcelling.
        bundle.setClassLoader(BrowseOptions.class.getClassLoader());
        this._options = bundle.getParcelable( "options" );
        // A non-null saved state means the activity was recreated while the chooser was already
        // open, so the result will arrive in onActivityResult without a second launch.
        this._launched = savedInstanceState != null;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again on the way back with the result, which finishes the activity
        if ( _launched ) return;
        _launched = true;

        // EXTRA_MIME_TYPES arrived in KitKat; older releases take the ACTION_PICK branch, which
        // can only name one MIME type.
        if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT )
        {

            Intent intent = new Intent();
            intent.setAction( Intent.ACTION_GET_CONTENT );
            if ( _options != null ) {
                if ( "video".equals(_options.type) )
                {
                    intent.setType( "video/*" );
                }
                else if ( "image".equals(_options.type) )
                {
                    intent.setType( "image/*" );
                }
                else
                {
                    // Any type other than "video" or "image" asks for both: "*/*" lets the pickers
                    // match, and the EXTRA_MIME_TYPES array below narrows them to the two types.
                    intent.setType( "*/*" );
                    String[] mimetypes = {"image/*", "video/*"};
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                }

                // Only an on/off flag reaches the picker: maximumCount 5 allows multi-select,
                // while 1, 0 or negative values keep it single; the count itself is not passed.
                if ( _options.maximumCount > 1 ) {
                    intent.putExtra( Intent.EXTRA_ALLOW_MULTIPLE, true );
                } else {
                    intent.putExtra( Intent.EXTRA_ALLOW_MULTIPLE, false );
                }
            }

            Intent chooserIntent = Intent.createChooser( intent, _options.title );
            startActivityForResult(chooserIntent, BROWSE_REQUEST_CODE);

        }
        else
        {
            Intent intent = new Intent();
            intent.setAction( Intent.ACTION_PICK );
            if ( _options != null ) {
                if ( "video".equals(_options.type) )
                {
                    intent.setType( "video/*" );
                }
                else if ( "image".equals(_options.type) )
                {
                    intent.setType( "image/*" );
                }
                else
                {
                    intent.setType( "*/*" );
                }
            }

            Intent chooserIntent = Intent.createChooser( intent, _options.title );
            startActivityForResult(chooserIntent, BROWSE_REQUEST_CODE);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FREUtils.log( TAG, "onActivityResult( %d, %d, %s )", requestCode, resultCode, "" );

        switch( requestCode )
        {

            case BROWSE_REQUEST_CODE:
            {
                // Any result other than RESULT_OK, such as the user backing out, is reported as
                // CANCEL.
                if (resultCode == Activity.RESULT_OK) {

                    ArrayList<Asset> assets = new ArrayList<Asset>();

                    // RESULT_OK with null data leaves the list empty, and SELECT is still
                    // dispatched with no assets.
                    if (data != null) {

                        // Multi-select results come back as ClipData; when it is present it takes
                        // the place of getData, so a single URI in getData is only read when there
                        // is no clip.
                        ClipData clip = data.getClipData();
                        if ( clip != null ) {
                            //  Cope with multiple selected items
                            for (int i = 0; i < clip.getItemCount(); i++) {
                                ClipData.Item item = clip.getItemAt(i);
                                Uri url = item.getUri();

                                Asset asset = new Asset();
                                asset.uri = url;
                                assets.add(asset);
                            }
                        }
                        else {
                            //  Get the selected item URL
                            Uri url = data.getData();

                            Asset asset = new Asset();
                            asset.uri = url;
                            assets.add(asset);
                        }
                    }

                    //  Store all the resolved assets and send them to the interface
                    CameraRollExtendedController controller = ((CameraRollExtendedContext) CameraRollExtendedExtension.context).controller();
                    for ( Asset asset : assets ) {
                        // Each asset has its own try block, so one failing item is logged and left
                        // out of the store while the others proceed; the failed asset is still in
                        // the list sent with SELECT.
                        try {
                            Asset.populateAssetFromUri(getApplicationContext(), asset);

                            //  Copy to local application storage if needs be
                            if (controller.assetStore.shouldCopyAssetToApplication(asset)) {
                                // copyAssetToApplication rethrows on failure, which skips addAsset
                                // below for this asset.
                                controller.assetStore.copyAssetToApplication(asset);
                            }

                            controller.assetStore.addAsset(asset);
                        } catch ( Exception e ) {
                            FREUtils.handleException(e);
                        }
                    }

                    // With no dispatcher the stored assets are not reported, but the activity
                    // still finishes.
                    if ( dispatcher != null ) {
                        dispatcher.dispatchEvent(CameraRollExtendedEvent.SELECT, CameraRollExtendedEvent.formatAssetsForEvent(assets));
                    }

                } else {
                    //  User canceled the browse event
                    if ( dispatcher != null ) {
                        dispatcher.dispatchEvent(CameraRollExtendedEvent.CANCEL, "");
                    }
                }
                break;
            }
        }

        // Runs for every request code, so the activity closes after a single round trip.
        finish();
    }

}
