// Stand-in for the push vendor's EvdeNorManager (a push-notification service): keeps the registered user id, sends nothing.
package com.evdenor.manager;

import android.content.Context;

import java.util.UUID;

public class EvdeNorManager {
    private static EvdeNorManager sInstance;

    private final String mDeviceId = UUID.randomUUID().toString();
    private String mRegisteredUserId;

    public static synchronized EvdeNorManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new EvdeNorManager();
        }
        return sInstance;
    }

    public static String getLibVersion() {
        return "0";
    }

    public void registerApp(boolean useLocation) {
    }

    public void unregisterApp() {
    }

    public void registerUserId(String userId) {
        mRegisteredUserId = userId;
    }

    public void unregisterUserId() {
        mRegisteredUserId = null;
    }

    public String getRegisteredUserId() {
        return mRegisteredUserId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void trackEngagement(int metric, String engagementId) {
    }
}
