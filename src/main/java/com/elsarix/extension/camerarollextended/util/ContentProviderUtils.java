package com.elsarix.extension.camerarollextended.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

public class ContentProviderUtils
{
	private static final String MEDIA_DOCUMENTS_AUTHORITY = "com.android.providers.media.documents";


	/**
	 * The file path behind a file:// uri, or behind a content:// uri whose provider has a _data
	 * column; null when there is none.
	 */
	public static String getPath( Context context, Uri uri )
	{
		if ( "file".equals( uri.getScheme() ) )
		{
			// The path is returned without checking that the file exists.
			return uri.getPath();
		}
		if ( !"content".equals( uri.getScheme() ) )
		{
			// Any scheme other than file and content has no path.
			return null;
		}
		if ( MEDIA_DOCUMENTS_AUTHORITY.equals( uri.getAuthority() ) )
		{
			// A media document id such as "image:42" names a row of that media table
			String[] split = DocumentsContract.getDocumentId( uri ).split( ":" );
			Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			// Every type but "video", audio included, is looked up in the image table.
			if ( "video".equals( split[0] ) )
			{
				contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
			}
			return getDataColumn( context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[] { split[1] } );
		}
		// Any other content uri is asked for its own _data column.
		return getDataColumn( context, uri, null, null );
	}


	private static String getDataColumn( Context context, Uri uri, String selection, String[] selectionArgs )
	{
		Cursor cursor = null;
		try
		{
			cursor = context.getContentResolver().query( uri, new String[] { MediaStore.MediaColumns.DATA }, selection, selectionArgs, null );
			// Only the first row counts, even when the query matches several.
			if ( cursor != null && cursor.moveToFirst() )
			{
				int index = cursor.getColumnIndex( MediaStore.MediaColumns.DATA );
				// A cursor without the column gives -1, and the path is then null.
				if ( index >= 0 )
				{
					return cursor.getString( index );
				}
			}
		}
		catch ( Exception e )
		{
			// a provider that does not know the column has no path to give
		}
		finally
		{
			if ( cursor != null )
			{
				// Closed on every path, the early return included.
				cursor.close();
			}
		}
		return null;
	}


	/**
	 * The whole image behind the uri, decoded from the resolver's stream.
	 */
	public static Bitmap getBitmap( Context context, Uri uri ) throws IOException
	{
		// This throws when the uri cannot be opened. A stream that is not an image decodes to
		// null.
		InputStream in = context.getContentResolver().openInputStream( uri );
		try
		{
			return BitmapFactory.decodeStream( in );
		}
		finally
		{
			in.close();
		}
	}
}
