// Stand-in for the Datadog 1.x view tracking strategy (a cloud monitoring service): tracks nothing.
package com.datadog.android.rum.tracking;

public class MixedViewTrackingStrategy {

    public MixedViewTrackingStrategy(boolean trackExtras) {
    }
}
