// Stand-in for the ad SDK (com.supersonicads.sdk), an ad service that no registry here serves.
package com.supersonicads.sdk;

import android.app.Activity;

import com.supersonicads.sdk.listeners.OnInterstitialListener;
import com.supersonicads.sdk.listeners.OnOfferWallListener;
import com.supersonicads.sdk.listeners.OnRewardedVideoListener;

import java.util.Map;

public interface SSAPublisher
{
	void initRewardedVideo( String applicationKey, String applicationUserId, Map<String, String> extraParams, OnRewardedVideoListener listener );

	void showRewardedVideo();

	void initInterstitial( String applicationKey, String applicationUserId, Map<String, String> extraParams, OnInterstitialListener listener );

	void showInterstitial();

	void forceShowInterstitial();

	void showOfferWall( String applicationKey, String applicationUserId, Map<String, String> extraParams, OnOfferWallListener listener );

	void getOfferWallCredits( String applicationKey, String applicationUserId, OnOfferWallListener listener );

	void onPause( Activity activity );

	void onResume( Activity activity );

	void release( Activity activity );
}
