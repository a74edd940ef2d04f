/*
 * Requests the current offer wall credit balance using the app key and user id parsed from the
 * first argument, with this object as the listener. Every listener callback is forwarded as a
 * status event on the context SDKManager currently holds. Results that carry several values are
 * packed into one JSON string by HelperClass.getJson. The call returns null immediately, so
 * ActionScript must wait for the events.
 */
package com.supersonic.air.api.offerwall;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonic.air.helpers.FREParams;
import com.supersonic.air.helpers.HelperClass;
import com.supersonic.air.helpers.SDKManager;
import com.supersonicads.sdk.listeners.OnOfferWallListener;

public class GetOfferWallCredits implements FREFunction, OnOfferWallListener {
    @Override
    public FREObject call(FREContext freContext, FREObject[] freObject) {
        // Unlike ShowOfferWall, only the app key and user id are passed; the extra parameters are
        // parsed but not used.
        FREParams params = HelperClass.parseFREObject(freObject[0]);
        SDKManager.getInstance(freContext).getPubInstance().getOfferWallCredits(params.getAppKey(), params.getUserId(), this);
        return null;
    }

    @Override
    public void onGetOWCreditsFailed(String reason) {
        SDKManager.getInstance().getCurrentContext().dispatchStatusEventAsync("onGetOWCreditsFailed", reason);
    }

    @Override
    public boolean onOWAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
        // Each value is converted to text and paired with its key. For example, credits 5, total
        // 20 and flag false give the keys credits, totalCredits and totalCreditsFlag with the
        // strings "5", "20" and "false".
        String creditedInfo = HelperClass.getJson("credits", String.valueOf(credits),
                "totalCredits", String.valueOf(totalCredits),
                "totalCreditsFlag", String.valueOf(totalCreditsFlag));
        SDKManager.getInstance().getCurrentContext().dispatchStatusEventAsync("onOWAdCredited", creditedInfo);
        // Returns true to the SDK for every credit callback, whether or not ActionScript handles
        // the event.
        return true;
    }

    @Override
    public void onOWGeneric(String arg0, String arg1) {
        // The two generic arguments are forwarded under the keys arg0 and arg1 without being
        // interpreted.
        String data = HelperClass.getJson("arg0", arg0, "arg1", arg1);
        SDKManager.getInstance().getCurrentContext().dispatchStatusEventAsync("onOWGeneric", data);
    }

    @Override
    public void onOWShowFail(String reason) {
        SDKManager.getInstance().getCurrentContext().dispatchStatusEventAsync("onOWShowFail", reason);
    }

    @Override
    public void onOWShowSuccess() {
        SDKManager.getInstance().getCurrentContext().dispatchStatusEventAsync("onOWShowSuccess", "");
    }

    @Override
    public void onOWAdClosed() {
        SDKManager.getInstance().getCurrentContext().dispatchStatusEventAsync("onOWAdClosed", "");
    }
}
