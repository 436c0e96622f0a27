// Stand-in for the Google Mobile Ads SDK (an ad service): nothing to initialize, no ad is served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
