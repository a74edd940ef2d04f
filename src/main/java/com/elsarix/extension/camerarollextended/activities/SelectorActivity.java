/*
 * Shows the device's images newest first in a grid and lets the user tick them up to a limit.
 * onCreate reads BrowseOptions from the "options" extra and fills _paths from the media store,
 * then wires the grid and the commit button. Each click calls toggle, which edits _selected and
 * redraws the grid through ImageAdapter. Ticks are matched by path string, and an intent without
 * "options" leaves _options null, so onCreate throws.
 */
package com.elsarix.extension.camerarollextended.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.elsarix.extension.camerarollextended.R;
import com.elsarix.extension.camerarollextended.controller.BrowseOptions;

import java.util.ArrayList;

/**
 * A grid of the device's images, newest first. The user ticks up to options.maximumCount of them
 * and confirms; the ticked file paths come back, in the order ticked, as the "select_result" extra.
 * Back gives RESULT_CANCELED.
 */
public class SelectorActivity extends Activity
{
    public static final String TAG = SelectorActivity.class.getSimpleName();

    /**
     * The side of a thumbnail; images are decoded down to about this size
     */
    private static final int THUMBNAIL_SIZE = 96;

    /**
     * Set once in onCreate; a maximumCount of 0 or below lifts the limit in toggle.
     */
    private BrowseOptions _options;

    /**
     * Filled once by loadImages; a grid position is an index into this list.
     */
    private final ArrayList<String> _paths = new ArrayList<String>();

    /**
     * Kept in tick order; unticking removes the path and shifts later ones up.
     */
    private final ArrayList<String> _selected = new ArrayList<String>();

    private GridView _grid;


    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        _options = getIntent().getParcelableExtra( "options" );
        setTitle( _options.title );
        setContentView( R.layout.activity_default );

        // Runs before the adapter is set, so the first layout already sees every path.
        loadImages();

        _grid = findViewById( R.id.grid );
        _grid.setAdapter( new ImageAdapter() );
        _grid.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
                toggle( _paths.get( position ) );
            }
        });

        findViewById( R.id.commit ).setOnClickListener( new View.OnClickListener() {
            public void onClick( View view ) {
                Intent result = new Intent();
                // RESULT_OK is sent even with nothing ticked, as an empty list.
                result.putStringArrayListExtra( "select_result", _selected );
                setResult( RESULT_OK, result );
                finish();
            }
        });
    }


    private void loadImages()
    {
        String[] projection = { MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID };
        // The newest-first sort is left to the provider; a null cursor leaves the grid empty.
        Cursor cursor = getContentResolver().query( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC" );
        if ( cursor == null )
        {
            return;
        }
        int data = cursor.getColumnIndex( MediaStore.Images.Media.DATA );
        while ( cursor.moveToNext() )
        {
            _paths.add( cursor.getString( data ) );
        }
        cursor.close();
    }


    private void toggle( String path )
    {
        // Unticking is always allowed, even at the limit.
        if ( _selected.contains( path ) )
        {
            _selected.remove( path );
        }
        else if ( _options.maximumCount > 0 && _selected.size() >= _options.maximumCount )
        {
            // At the limit, with maximumCount 3 and three ticked, a fourth tap shows the message
            // and returns without a redraw.
            Toast.makeText( this, getString( R.string.msg_amount_limit, _options.maximumCount ), Toast.LENGTH_SHORT ).show();
            return;
        }
        else
        {
            _selected.add( path );
        }
        ((BaseAdapter) _grid.getAdapter()).notifyDataSetChanged();
    }


    /**
     * Reads _paths and _selected afresh on each getView, so notifyDataSetChanged is enough to show
     * a tick.
     */
    private class ImageAdapter extends BaseAdapter
    {
        public int getCount()
        {
            return _paths.size();
        }

        public Object getItem( int position )
        {
            return _paths.get( position );
        }

        public long getItemId( int position )
        {
            return position;
        }

        public View getView( int position, View convertView, ViewGroup parent )
        {
            View cell = convertView;
            if ( cell == null )
            {
                // A recycled cell is reused; only a new one is inflated.
                cell = getLayoutInflater().inflate( R.layout.list_item_image, parent, false );
            }
            String path = _paths.get( position );

            // A tick redraws the grid: a cell that already shows this image keeps its thumbnail
            if ( !path.equals( cell.getTag() ) )
            {
                ((ImageView) cell.findViewById( R.id.image )).setImageBitmap( thumbnail( path ) );
                // Tagging after the bitmap is set lets a later redraw of the same path skip
                // decoding.
                cell.setTag( path );
            }

            ((ImageView) cell.findViewById( R.id.checkmark )).setImageResource(
                    _selected.contains( path ) ? R.drawable.default_check_s : R.drawable.default_check );
            return cell;
        }
    }


    /**
     * Doubles inSampleSize while both sides halved again stay at least 96. For 640x480 it goes 1,
     * 2, 4 and stops, because 8 would give 80x60, so the decode is 160x120; for 300x300 it stops
     * at 2 (150x150).
     */
    private static Bitmap thumbnail( String path )
    {
        // Only the bounds are read first, so that the image is decoded at a fraction of its size
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // If the bounds can't be read, outWidth and outHeight are -1, the loop never runs, and the
        // second decode returns null.
        BitmapFactory.decodeFile( path, options );
        options.inSampleSize = 1;
        while ( options.outWidth / (options.inSampleSize * 2) >= THUMBNAIL_SIZE
                && options.outHeight / (options.inSampleSize * 2) >= THUMBNAIL_SIZE )
        {
            options.inSampleSize *= 2;
        }
        // Must be reset, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile( path, options );
    }

}
