/*
 * Holds one shared manager that keeps the latest AIR context and builds the publisher and
 * advertiser SDK objects on first use. getInstance(context) replaces the stored context only when
 * given a non-null one, so the no-argument form reuses whatever an earlier call left. The
 * publisher is created from that context's activity, so a context must be stored before
 * getPubInstance first runs.
 */
package com.supersonic.air.helpers;

import com.adobe.fre.FREContext;
import com.supersonicads.sdk.SSAAdvertiser;
import com.supersonicads.sdk.SSAFactory;
import com.supersonicads.sdk.SSAPublisher;
import com.supersonicads.sdk.agent.SupersonicAdsPublisherAgent;

/**
 * Singleton class - stores instances that are used in several functions.
 */
public class SDKManager {

	private static SDKManager _instance;

    private FREContext _currentContext;

    private SSAPublisher _superSonicInstance;

    private SSAAdvertiser _superSonicAdvertiserInstance;

    public int debugMode = 0;

    /**
     * When set, the next getPubInstance call builds a fresh publisher and clears the flag.
     */
    public Boolean didRls = false;

    public static SDKManager getInstance() {

        return SDKManager.getInstance(null);

    }


    public static SDKManager getInstance(FREContext context) {

        if (null == _instance) {
            _instance = new SDKManager();
        }

        if (null != context) {
            _instance._currentContext = context;
        }


        return _instance;

    }


    public FREContext getCurrentContext() {
        return _currentContext;
    }


    public SSAPublisher getPubInstance() {

        if (this._superSonicInstance == null || didRls) {

            didRls = false;

            // Any positive debugMode selects the test publisher and passes the mode through; 0 or
            // less uses the regular agent.
            if (debugMode > 0 ){
                this._superSonicInstance = SSAFactory.getPublisherTestInstance(getCurrentContext().getActivity(), debugMode);
            } else {
                this._superSonicInstance = SupersonicAdsPublisherAgent.getInstance(getCurrentContext().getActivity());
            }

        }

        return this._superSonicInstance;
    }

    public SSAAdvertiser getAdvertiserInstance() {

        if (this._superSonicAdvertiserInstance == null) {
            this._superSonicAdvertiserInstance = SSAFactory.getAdvertiserInstance();
        }

        return this._superSonicAdvertiserInstance;
    }

}
