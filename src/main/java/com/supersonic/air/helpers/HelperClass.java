package com.supersonic.air.helpers;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREObject;

import org.json.JSONObject;

public class HelperClass {

	/**
	 * The AIR side passes its parameters as an Array of alternating key and value strings.
	 */
	public static FREParams parseFREObject(FREObject object) {
		// Throws ClassCastException when the object is not an FREArray.
		return new FREParams((FREArray) object);
	}

	/**
	 * Builds one JSON object string from alternating keys and values, in that order; a null value
	 * leaves its key out.
	 */
	public static String getJson(String... keysAndValues) {
		JSONObject json = new JSONObject();
		try {
			// Stopping at i + 1 < length drops a trailing key that has no value; three items give
			// one pair.
			for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
				json.put(keysAndValues[i], keysAndValues[i + 1]);
			}
		} catch (Exception e) {
			// A failure keeps the pairs put so far, and their JSON is still returned.
			e.printStackTrace();
		}
		return json.toString();
	}

}
