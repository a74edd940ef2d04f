// Stand-in for the ad SDK (com.supersonicads.sdk), an ad service that no registry here serves.
package com.supersonicads.sdk.listeners;

import com.supersonicads.sdk.data.AdUnitsReady;

public interface OnRewardedVideoListener
{
	void onRVAdCredited( int credits );

	void onRVGeneric( String arg0, String arg1 );

	void onRVInitFail( String error );

	void onRVInitSuccess( AdUnitsReady adUnitsReady );

	void onRVNoMoreOffers();

	void onRVAdClosed();
}
