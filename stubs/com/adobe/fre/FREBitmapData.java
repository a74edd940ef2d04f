// Stand-in for the AIR runtime (com.adobe.fre), which can't be had here: an ActionScript BitmapData
// holding 32-bit premultiplied ARGB pixels in native byte order, one line after another.
package com.adobe.fre;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FREBitmapData extends FREObject
{
	private final int _width;
	private final int _height;
	private final boolean _transparent;
	private final ByteBuffer _bits;
	private boolean _acquired = false;

	private FREBitmapData( int width, int height, boolean transparent )
	{
		super( null );
		_width = width;
		_height = height;
		_transparent = transparent;
		_bits = ByteBuffer.allocateDirect( width * height * 4 ).order( ByteOrder.nativeOrder() );
	}

	/**
	 * The runtime's part: the BitmapData that it passes as an argument, all pixels zero.
	 */
	public static FREBitmapData newBitmapData( int width, int height, boolean transparent )
	{
		return new FREBitmapData( width, height, transparent );
	}

	public void acquire() throws Exception
	{
		_acquired = true;
	}

	public void release() throws Exception
	{
		_acquired = false;
	}

	public ByteBuffer getBits() throws Exception
	{
		checkAcquired();
		return _bits.duplicate().order( ByteOrder.nativeOrder() );
	}

	public int getWidth() throws Exception
	{
		return _width;
	}

	public int getHeight() throws Exception
	{
		return _height;
	}

	public int getLineStride32() throws Exception
	{
		return _width;
	}

	public boolean hasAlpha() throws Exception
	{
		return _transparent;
	}

	public boolean isPremultiplied() throws Exception
	{
		return true;
	}

	public boolean isInvertedY() throws Exception
	{
		return false;
	}

	/**
	 * Only checks the lock and ignores the rectangle. AIR instead marks that area as changed, so
	 * it is redrawn after release.
	 */
	public void invalidateRect( int x, int y, int width, int height ) throws Exception
	{
		checkAcquired();
	}

	private void checkAcquired()
	{
		if ( !_acquired )
		{
			throw new IllegalStateException( "BitmapData is not acquired" );
		}
	}
}
