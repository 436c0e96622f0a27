// Stand-in for the Google Mobile Ads listener (an ad service): no ad is served, so no event arrives.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdOpened() {
    }
}
