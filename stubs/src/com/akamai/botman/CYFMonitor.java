// Stand-in for the Akamai Bot Manager SDK (a bot-detection service): collects no sensor data.
package com.akamai.botman;

import android.app.Application;

public final class CYFMonitor {

    public static void initializeSDK(Application application, String endpoint) {
    }

    public static String getSensorData() {
        return "";
    }
}
