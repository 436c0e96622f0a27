// Stand-in for the Google Ad Manager banner view (an ad service): an empty view; none is ever served.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

public class AdManagerAdView extends FrameLayout {

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void recordManualImpression() {
    }
}
