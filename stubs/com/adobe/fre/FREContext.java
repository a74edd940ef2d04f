// Stand-in for the AIR runtime (com.adobe.fre), which can't be had here. The runtime hands each
// context the app's activity and receives the status events that the context dispatches.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext
{
	private Activity _activity;

	private final List<String[]> _statusEvents = new ArrayList<String[]>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity()
	{
		// This is null until setActivity is called, whereas in AIR the runtime always supplies the
		// activity.
		return _activity;
	}

	/**
	 * The runtime's part: hands the context the activity of the app that hosts it.
	 */
	public void setActivity( Activity activity )
	{
		_activity = activity;
	}

	/**
	 * Queues a status event for the ActionScript side.
	 */
	public void dispatchStatusEventAsync( String code, String level )
	{
		synchronized ( _statusEvents )
		{
			_statusEvents.add( new String[] { code, level } );
		}
	}

	/**
	 * The runtime's part: the status events dispatched so far, in order, each as { code, level }.
	 */
	public List<String[]> getStatusEvents()
	{
		synchronized ( _statusEvents )
		{
			return new ArrayList<String[]>( _statusEvents );
		}
	}
}
