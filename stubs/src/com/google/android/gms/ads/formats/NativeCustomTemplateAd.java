// Stand-in for the Google Mobile Ads custom template ad (an ad service): the type only; none is ever served.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeCustomTemplateAd {
    NativeAd.Image getImage(String assetName);
}
