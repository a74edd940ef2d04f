// Stand-in for the ad SDK (com.supersonicads.sdk), an ad service that no registry here serves.
// It serves no ads: each call answers through its listener as a service with nothing to serve would.
package com.supersonicads.sdk.agent;

import android.app.Activity;
import android.util.Log;

import com.supersonicads.sdk.SSAPublisher;
import com.supersonicads.sdk.data.AdUnitsReady;
import com.supersonicads.sdk.listeners.OnInterstitialListener;
import com.supersonicads.sdk.listeners.OnOfferWallListener;
import com.supersonicads.sdk.listeners.OnRewardedVideoListener;

import java.util.Map;

/**
 * In this stub, init reports success only when the key and user id are non-empty, with zero ad
 * units and no interstitial available, and every show or credits call reports a failure, unlike
 * the real SDK, which loads ads from its service.
 */
public class SupersonicAdsPublisherAgent implements SSAPublisher
{
	public static final String TAG = "SupersonicAds";

	private static SupersonicAdsPublisherAgent _instance;

	private OnRewardedVideoListener _rewardedVideoListener;
	private OnInterstitialListener _interstitialListener;

	public SupersonicAdsPublisherAgent( Activity activity, int debugMode )
	{
		Log.d( TAG, "publisher for " + activity.getPackageName() + ", debug mode " + debugMode );
	}

	public static synchronized SupersonicAdsPublisherAgent getInstance( Activity activity )
	{
		if ( _instance == null )
		{
			_instance = new SupersonicAdsPublisherAgent( activity, 0 );
		}
		return _instance;
	}

	private static String missing( String applicationKey, String applicationUserId )
	{
		if ( applicationKey == null || applicationKey.isEmpty() )
		{
			return "applicationKey is missing";
		}
		if ( applicationUserId == null || applicationUserId.isEmpty() )
		{
			return "applicationUserId is missing";
		}
		return null;
	}

	@Override
	public void initRewardedVideo( String applicationKey, String applicationUserId, Map<String, String> extraParams, OnRewardedVideoListener listener )
	{
		_rewardedVideoListener = listener;
		String reason = missing( applicationKey, applicationUserId );
		if ( reason != null )
		{
			listener.onRVInitFail( reason );
		}
		else
		{
			listener.onRVInitSuccess( new AdUnitsReady( 0, 0, 0 ) );
		}
	}

	@Override
	public void showRewardedVideo()
	{
		if ( _rewardedVideoListener != null )
		{
			_rewardedVideoListener.onRVNoMoreOffers();
		}
	}

	@Override
	public void initInterstitial( String applicationKey, String applicationUserId, Map<String, String> extraParams, OnInterstitialListener listener )
	{
		_interstitialListener = listener;
		String reason = missing( applicationKey, applicationUserId );
		if ( reason != null )
		{
			listener.onInterstitialInitFail( reason );
		}
		else
		{
			listener.onInterstitialInitSuccess();
			listener.onInterstitialAvailability( false );
		}
	}

	@Override
	public void showInterstitial()
	{
		if ( _interstitialListener != null )
		{
			_interstitialListener.onInterstitialShowFail( "no interstitial is available" );
		}
	}

	@Override
	public void forceShowInterstitial()
	{
		showInterstitial();
	}

	@Override
	public void showOfferWall( String applicationKey, String applicationUserId, Map<String, String> extraParams, OnOfferWallListener listener )
	{
		String reason = missing( applicationKey, applicationUserId );
		listener.onOWShowFail( reason != null ? reason : "no offers are available" );
	}

	@Override
	public void getOfferWallCredits( String applicationKey, String applicationUserId, OnOfferWallListener listener )
	{
		String reason = missing( applicationKey, applicationUserId );
		listener.onGetOWCreditsFailed( reason != null ? reason : "no credits are available" );
	}

	@Override
	public void onPause( Activity activity )
	{
		Log.d( TAG, "onPause" );
	}

	@Override
	public void onResume( Activity activity )
	{
		Log.d( TAG, "onResume" );
	}

	@Override
	public void release( Activity activity )
	{
		Log.d( TAG, "release" );
		synchronized ( SupersonicAdsPublisherAgent.class )
		{
			if ( _instance == this )
			{
				_instance = null;
			}
		}
	}
}
