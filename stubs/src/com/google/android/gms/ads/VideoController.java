// Stand-in for the Google Mobile Ads video controller (an ad service): no ad holds a video.
package com.google.android.gms.ads;

public final class VideoController {

    public boolean hasVideoContent() {
        return false;
    }
}
