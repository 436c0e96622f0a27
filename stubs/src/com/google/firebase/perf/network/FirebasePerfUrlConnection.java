// Stand-in for Firebase Performance Monitoring's URL instrumentation (a cloud telemetry service): hands the connection back unchanged.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }
}
