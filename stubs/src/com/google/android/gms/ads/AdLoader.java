// Stand-in for the Google Mobile Ads loader (an ad service): a request is made but no ad is served, so no listener is called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public class AdLoader {

    public void loadAd(AdManagerAdRequest adRequest) {
    }

    public static class Builder {

        /**
         * The context and ad unit id are ignored here, whereas Google Mobile Ads keeps them to
         * request ads for that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forCustomFormatAd(String formatId, NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener,
                                         NativeCustomFormatAd.OnCustomClickListener customClickListener) {
            return this;
        }

        public Builder forAdManagerAdView(OnAdManagerAdViewLoadedListener listener, AdSize... adSizes) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
