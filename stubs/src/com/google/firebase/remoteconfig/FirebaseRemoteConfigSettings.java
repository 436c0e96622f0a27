// Stand-in for Firebase Remote Config's settings (a cloud service): nothing is fetched, so the fetch interval is not kept.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
