// Stand-in for the ad SDK (com.supersonicads.sdk), an ad service that no registry here serves.
package com.supersonicads.sdk.listeners;

public interface OnInterstitialListener
{
	void onInterstitialAdClicked();

	void onInterstitialAdClosed();

	void onInterstitialAvailability( boolean available );

	void onInterstitialInitFail( String reason );

	void onInterstitialInitSuccess();

	void onInterstitialShowFail( String reason );

	void onInterstitialShowSuccess();
}
