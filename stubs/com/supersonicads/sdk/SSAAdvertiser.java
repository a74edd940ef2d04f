// Stand-in for the ad SDK (com.supersonicads.sdk), an ad service that no registry here serves.
package com.supersonicads.sdk;

import android.content.Context;

public interface SSAAdvertiser
{
	void reportAppStarted( Context context );
}
