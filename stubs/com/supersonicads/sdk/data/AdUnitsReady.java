// Stand-in for the ad SDK (com.supersonicads.sdk), an ad service that no registry here serves.
package com.supersonicads.sdk.data;

public class AdUnitsReady
{
	private final int _numOfAdUnits;
	private final int _firstCampaignCredits;
	private final int _totalNumberCredits;

	public AdUnitsReady( int numOfAdUnits, int firstCampaignCredits, int totalNumberCredits )
	{
		_numOfAdUnits = numOfAdUnits;
		_firstCampaignCredits = firstCampaignCredits;
		_totalNumberCredits = totalNumberCredits;
	}

	public String getNumOfAdUnits()
	{
		return String.valueOf( _numOfAdUnits );
	}

	public String getFirstCampaignCredits()
	{
		return String.valueOf( _firstCampaignCredits );
	}

	public String getTotalNumberCredits()
	{
		return String.valueOf( _totalNumberCredits );
	}
}
