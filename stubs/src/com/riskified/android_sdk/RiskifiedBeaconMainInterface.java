// Stand-in for the Riskified beacon interface (a fraud-detection service).
package com.riskified.android_sdk;

import android.content.Context;

public interface RiskifiedBeaconMainInterface {
    void startBeacon(String shopName, String sessionToken, boolean debugInfo, Context context);

    void updateSessionToken(String sessionToken);

    void logRequest(String requestUrl);

    String rCookie();
}
