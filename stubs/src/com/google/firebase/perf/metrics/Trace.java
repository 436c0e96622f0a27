// Stand-in for a Firebase Performance Monitoring trace (a cloud telemetry service): records nothing.
package com.google.firebase.perf.metrics;

public class Trace {

    public void stop() {
    }
}
