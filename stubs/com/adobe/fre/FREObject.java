// Stand-in for the AIR runtime (com.adobe.fre), which can't be had here: an ActionScript value
// passed between the runtime and the extension.
package com.adobe.fre;

public class FREObject
{
	private final Object _value;

	protected FREObject( Object value )
	{
		_value = value;
	}

	public static FREObject newObject( boolean value ) throws Exception
	{
		return new FREObject( value );
	}

	public static FREObject newObject( String value ) throws Exception
	{
		return new FREObject( value );
	}

	public static FREObject newObject( int value ) throws Exception
	{
		return new FREObject( value );
	}

	public static FREObject newObject( double value ) throws Exception
	{
		return new FREObject( value );
	}

	public String getAsString() throws Exception
	{
		return (String) as( String.class );
	}

	public boolean getAsBool() throws Exception
	{
		return (Boolean) as( Boolean.class );
	}

	public int getAsInt() throws Exception
	{
		return (Integer) as( Integer.class );
	}

	public double getAsDouble() throws Exception
	{
		return ((Number) as( Number.class )).doubleValue();
	}

	/**
	 * The runtime's part: the value as ActionScript would print it.
	 */
	@Override
	public String toString()
	{
		return String.valueOf( _value );
	}

	private Object as( Class<?> type ) throws Exception
	{
		if ( !type.isInstance( _value ) )
		{
			// AIR throws FRETypeMismatchException on a type mismatch; this stub throws
			// IllegalStateException instead.
			throw new IllegalStateException( "type mismatch: " + _value + " is not a " + type.getSimpleName() );
		}
		return _value;
	}
}
