// Stand-in for the ad SDK (com.supersonicads.sdk), an ad service that no registry here serves.
package com.supersonicads.sdk;

import android.app.Activity;
import android.util.Log;

import com.supersonicads.sdk.agent.SupersonicAdsPublisherAgent;

public class SSAFactory
{
	public static SSAPublisher getPublisherTestInstance( Activity activity, int debugMode )
	{
		return new SupersonicAdsPublisherAgent( activity, debugMode );
	}

	public static SSAAdvertiser getAdvertiserInstance()
	{
		return context -> Log.d( SupersonicAdsPublisherAgent.TAG, "reportAppStarted( " + context.getPackageName() + " )" );
	}
}
