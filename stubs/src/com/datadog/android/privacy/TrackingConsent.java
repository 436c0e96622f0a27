// Stand-in for the Datadog 1.x tracking consent (a cloud monitoring service).
package com.datadog.android.privacy;

public enum TrackingConsent {
    GRANTED
}
