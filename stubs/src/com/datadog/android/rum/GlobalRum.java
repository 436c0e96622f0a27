// Stand-in for the Datadog 1.x global RUM monitor (a cloud monitoring service): keeps the first monitor registered.
package com.datadog.android.rum;

public final class GlobalRum {
    private static RumMonitor sMonitor;

    public static synchronized boolean registerIfAbsent(RumMonitor monitor) {
        if (sMonitor != null) {
            return false;
        }
        sMonitor = monitor;
        return true;
    }
}
