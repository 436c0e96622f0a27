// Stand-in for the Datadog 1.x site (a cloud monitoring service): where data would go.
package com.datadog.android;

public enum DatadogSite {
    US1
}
