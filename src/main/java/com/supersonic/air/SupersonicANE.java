/*
 * Entry point the AIR runtime uses for this extension: every requested context type gets a new
 * ANEContext, and initialize and dispose do nothing.
 */
package com.supersonic.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class SupersonicANE implements FREExtension {
	@Override
	public void initialize() {		
	}

	@Override
	public FREContext createContext(String contextType) {
		return new ANEContext();
	}

	@Override
	public void dispose() {
	}
}
