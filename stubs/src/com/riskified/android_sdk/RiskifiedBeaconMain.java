// Stand-in for the Riskified beacon (a fraud-detection service): sends nothing, so it holds no cookie.
package com.riskified.android_sdk;

import android.content.Context;

public class RiskifiedBeaconMain implements RiskifiedBeaconMainInterface {

    @Override
    public void startBeacon(String shopName, String sessionToken, boolean debugInfo, Context context) {
    }

    @Override
    public void updateSessionToken(String sessionToken) {
    }

    @Override
    public void logRequest(String requestUrl) {
    }

    @Override
    public String rCookie() {
        return null;
    }
}
