// Stand-in for the Google Maps MapStyleOptions (a map renderer; nothing is drawn): a map style, not read since nothing is drawn.
package com.google.android.gms.maps.model;

import android.content.Context;

public final class MapStyleOptions {

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        return new MapStyleOptions();
    }
}
