// Stand-in for the Datadog 1.x SDK (a cloud monitoring service; 1.x is not served): sends nothing.
package com.datadog.android;

import android.content.Context;

import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.privacy.TrackingConsent;

public final class Datadog {

    public static void initialize(Context context, Credentials credentials, Configuration configuration, TrackingConsent trackingConsent) {
    }
}
