// Stand-in for the AIR runtime (com.adobe.fre), which can't be had here: an ActionScript Array.
package com.adobe.fre;

import java.util.Arrays;
import java.util.List;

public class FREArray extends FREObject
{
	private final List<FREObject> _elements;

	private FREArray( FREObject[] elements )
	{
		super( null );
		_elements = Arrays.asList( elements );
	}

	/**
	 * The runtime's part: the Array that it passes as an argument.
	 */
	public static FREArray newArray( FREObject... elements )
	{
		return new FREArray( elements );
	}

	public long getLength() throws Exception
	{
		return _elements.size();
	}

	public FREObject getObjectAt( long index ) throws Exception
	{
		return _elements.get( (int) index );
	}
}
