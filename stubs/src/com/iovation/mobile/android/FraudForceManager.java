// Stand-in for the iovation FraudForce SDK (a fraud-detection service): collects nothing, so the device blackbox is empty.
package com.iovation.mobile.android;

import android.content.Context;

public class FraudForceManager {
    private static final FraudForceManager INSTANCE = new FraudForceManager();

    public static FraudForceManager getInstance() {
        return INSTANCE;
    }

    public void initialize(FraudForceConfiguration configuration, Context context) {
    }

    public String getBlackbox(Context context) {
        return "";
    }
}
