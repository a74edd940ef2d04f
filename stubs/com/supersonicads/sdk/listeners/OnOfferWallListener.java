// Stand-in for the ad SDK (com.supersonicads.sdk), an ad service that no registry here serves.
package com.supersonicads.sdk.listeners;

public interface OnOfferWallListener
{
	void onGetOWCreditsFailed( String reason );

	boolean onOWAdCredited( int credits, int totalCredits, boolean totalCreditsFlag );

	void onOWGeneric( String arg0, String arg1 );

	void onOWShowFail( String reason );

	void onOWShowSuccess();

	void onOWAdClosed();
}
