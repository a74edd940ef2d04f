/*
 * Copies an Android bitmap into an AIR BitmapData. The bitmap is scaled to the target's size and
 * read as ARGB ints. Each row is then written into the locked buffer at the target's stride,
 * flipped when Y is inverted. Alpha is forced opaque or premultiplied to suit the target. release
 * runs in finally, so the data is unlocked even when a step throws.
 */
package com.elsarix.extension.camerarollextended.util;

import android.graphics.Bitmap;

import com.adobe.fre.FREBitmapData;

import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class FREImageUtils
{
	/**
	 * Draws the bitmap into the BitmapData, scaled to the BitmapData's size, as 32-bit ARGB words.
	 */
	public static void drawBitmapToBitmapData( Bitmap bitmap, FREBitmapData bitmapData ) throws Exception
	{
		bitmapData.acquire();
		try
		{
			int width = bitmapData.getWidth();
			int height = bitmapData.getHeight();

			// getPixels gives non-premultiplied ARGB whatever the bitmap's byte order in memory
			Bitmap scaled = Bitmap.createScaledBitmap( bitmap, width, height, true );
			int[] pixels = new int[width * height];
			scaled.getPixels( pixels, 0, width, 0, 0, width, height );
			// createScaledBitmap can return the source itself when the size already matches;
			// recycling it then would free the caller's bitmap.
			if ( scaled != bitmap )
			{
				scaled.recycle();
			}

			boolean hasAlpha = bitmapData.hasAlpha();
			boolean premultiplied = bitmapData.isPremultiplied();
			int stride = bitmapData.getLineStride32();
			boolean invertedY = bitmapData.isInvertedY();
			IntBuffer bits = bitmapData.getBits().order( ByteOrder.nativeOrder() ).asIntBuffer();
			for ( int y = 0; y < height; y++ )
			{
				// Row start in 32-bit words; with inverted Y and height 32, source row 0 lands in
				// buffer row 31.
				int line = (invertedY ? height - 1 - y : y) * stride;
				for ( int x = 0; x < width; x++ )
				{
					int argb = pixels[y * width + x];
					if ( !hasAlpha )
					{
						argb |= 0xFF000000;
					}
					else if ( premultiplied )
					{
						argb = premultiply( argb );
					}
					bits.put( line + x, argb );
				}
			}
			bitmapData.invalidateRect( 0, 0, width, height );
		}
		finally
		{
			bitmapData.release();
		}
	}


	private static int premultiply( int argb )
	{
		int a = argb >>> 24;
		// Rounds down: a = 128 and red 255 give 255 * 128 / 255 = 128.
		int r = ((argb >> 16) & 0xFF) * a / 255;
		int g = ((argb >> 8) & 0xFF) * a / 255;
		int b = (argb & 0xFF) * a / 255;
		return a << 24 | r << 16 | g << 8 | b;
	}
}
