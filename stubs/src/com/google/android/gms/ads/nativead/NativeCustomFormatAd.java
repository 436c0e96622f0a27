// Stand-in for the Google Mobile Ads custom format ad (an ad service): the type and its listeners only; none is ever served.
package com.google.android.gms.ads.nativead;

import android.view.View;

import com.google.android.gms.ads.VideoController;

public interface NativeCustomFormatAd {
    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    void performClick(String assetName);

    void recordImpression();

    VideoController getVideoController();

    DisplayOpenMeasurement getDisplayOpenMeasurement();

    interface DisplayOpenMeasurement {
        void setView(View view);

        boolean start();
    }

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
