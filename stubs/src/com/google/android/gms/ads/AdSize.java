// Stand-in for the Google Mobile Ads banner size (an ad service): no banner is served, so the size is not kept.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize FLUID = new AdSize(-3, -4);

    public AdSize(int width, int height) {
    }
}
