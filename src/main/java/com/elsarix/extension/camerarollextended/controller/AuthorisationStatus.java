package com.elsarix.extension.camerarollextended.controller;

/**
 * Authorisation status for accessing the gallery
 *
 */
public class AuthorisationStatus
{
	/**
	 * permissions have never been requested
	 */
	public static final String UNKNOWN = "unknown";
	/**
	 * permissions have not been set (but can be)
	 */
	public static final String NOT_DETERMINED = "not_determined";
	
	/**
	 * permissions have been granted by the user
	 */
	public static final String AUTHORISED = "authorised";
	/**
	 * permissions have been denied by the user
	 */
	public static final String DENIED = "denied";
	/**
	 * permissions have been restricted and cannot access the gallery
	 */
	public static final String RESTRICTED = "restricted";
	
}
