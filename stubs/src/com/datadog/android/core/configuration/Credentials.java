// Stand-in for the Datadog 1.x credentials (a cloud monitoring service): nothing is sent, so nothing is kept.
package com.datadog.android.core.configuration;

public class Credentials {

    public Credentials(String clientToken, String envName, String variant, String rumApplicationId) {
    }
}
