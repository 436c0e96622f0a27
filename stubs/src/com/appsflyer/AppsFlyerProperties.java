// Stand-in for the AppsFlyer properties (an ad-attribution service): how user emails are hashed.
package com.appsflyer;

public class AppsFlyerProperties {

    public enum EmailsCryptType {
        SHA256
    }
}
