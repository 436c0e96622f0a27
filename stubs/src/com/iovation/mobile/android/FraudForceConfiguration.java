// Stand-in for the iovation FraudForce configuration (a fraud-detection service): nothing is collected, so nothing is kept.
package com.iovation.mobile.android;

public class FraudForceConfiguration {

    public static class Builder {

        public Builder subscriberKey(String subscriberKey) {
            return this;
        }

        public Builder enableNetworkCalls(boolean enableNetworkCalls) {
            return this;
        }

        public FraudForceConfiguration build() {
            return new FraudForceConfiguration();
        }
    }
}
