// Stand-in for the AIR runtime (com.adobe.fre), which can't be had here: the entry point that the
// runtime loads for a native extension.
package com.adobe.fre;

public interface FREExtension
{
	void initialize();

	FREContext createContext( String contextType );

	void dispose();
}
