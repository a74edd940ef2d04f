package com.elsarix.extension.camerarollextended.util;

import android.util.Log;

import com.adobe.fre.FREContext;

public class FREUtils
{
	/**
	 * The extension's ID, the tag of every log line; set when a context is created.
	 */
	public static String ID = "";

	/**
	 * The latest context created by the extension.
	 */
	public static FREContext context = null;


	/**
	 * Lines read "tag::message". ID is empty until a context is created.
	 */
	public static void log( String tag, String format, Object... args )
	{
		Log.d( ID, tag + "::" + String.format( format, args ) );
	}


	public static void handleException( Exception e )
	{
		Log.e( ID, "EXCEPTION: " + e.getMessage(), e );
	}


	/**
	 * The context is not used; this logs the same as the one-argument form.
	 */
	public static void handleException( FREContext context, Exception e )
	{
		handleException( e );
	}
}
