/*
 * Turns an AIR array of alternating keys and values into a map, then moves the applicationKey and
 * applicationUserId entries into their own fields and leaves the rest as extra parameters.
 */
package com.supersonic.air.helpers;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREObject;

import java.util.HashMap;

public class FREParams {
	
	private  HashMap<String, String>_extraParams = new HashMap<String, String>();
	private String _appKey;
	private String _userId;

	public FREParams(FREArray args) {

        int i = 0;

        try {
			
			// the array holds alternating key/value entries
			// the last key of an odd-length array has no value and is left out
			while(i + 1 < args.getLength()) {


			    FREObject nameKey = args.getObjectAt(i);
			    FREObject nameVal = args.getObjectAt(i + 1);
			    String key = nameKey.getAsString();
			    String val = nameVal.getAsString();

			    _extraParams.put(key, val);

			    i += 2;

			}	
			
			_appKey = _extraParams.remove("applicationKey");
	        _userId = _extraParams.remove("applicationUserId");
	        
			
		} catch (Exception e) {
			// On failure the constructor still returns and keeps the fields set so far, so the key
			// or user id may be null.
			e.printStackTrace();
		}

 	}
	
	public String getAppKey(){
		return _appKey;
	}
	
	public String getUserId(){
		return _userId;
	}
	
	public HashMap<String, String> getExtraParams(){
		// Returns null instead of an empty map, for example when only the key and user id were
		// sent.
		if(_extraParams.isEmpty()) {
			return null;
		}
		
		return _extraParams;
	}

}
