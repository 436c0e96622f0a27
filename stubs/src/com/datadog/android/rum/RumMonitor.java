// Stand-in for the Datadog 1.x RUM monitor (a cloud monitoring service): records nothing.
package com.datadog.android.rum;

public class RumMonitor {

    public static class Builder {

        public RumMonitor build() {
            return new RumMonitor();
        }
    }
}
