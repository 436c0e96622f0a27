// Stand-in for the Google Mobile Ads native ad (an ad service): only its image asset type is used; no ad is ever served.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
