// Stand-in for Firebase Performance Monitoring (a cloud telemetry service): its traces record nothing.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    public static Trace startTrace(String traceName) {
        return new Trace();
    }
}
