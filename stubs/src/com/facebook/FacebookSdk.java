// Stand-in for the Facebook SDK core (a sign-in and ad-attribution service): initializes at once with the application context and talks to no server.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

public final class FacebookSdk {
    private static Context sApplicationContext;

    public static synchronized void sdkInitialize(Context context) {
        sApplicationContext = context.getApplicationContext();
    }

    public static synchronized void sdkInitialize(Context context, InitializeCallback callback) {
        sdkInitialize(context);
        if (callback != null) {
            callback.onInitialized();
        }
    }

    /** The real SDK initializes itself when the application starts; so does this one, on first use. */
    public static synchronized boolean isInitialized() {
        return getApplicationContext() != null;
    }

    public static synchronized Context getApplicationContext() {
        if (sApplicationContext == null && ActivityThread.currentApplication() != null) {
            sApplicationContext = ActivityThread.currentApplication();
        }
        return sApplicationContext;
    }

    public interface InitializeCallback {
        void onInitialized();
    }
}
