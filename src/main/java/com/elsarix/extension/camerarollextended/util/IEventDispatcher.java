package com.elsarix.extension.camerarollextended.util;

/**
 * Sends an event with its code and data to the ActionScript side.
 */
public interface IEventDispatcher
{
	/**
	 * Each call sends one event.
	 */
	void dispatchEvent( String code, String data );
}
