// Stand-in for the Google Ad Manager request (an ad service): the targeting is not sent anywhere, so it is not kept.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

public class AdManagerAdRequest {

    public static class Builder {

        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
