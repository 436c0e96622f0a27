// Stand-in for the Google Maps Projection (a map renderer; no map is drawn): a fixed scale of 100 000 pixels a degree, north up.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private static final double PIXELS_PER_DEGREE = 100_000d;

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(location.longitude * PIXELS_PER_DEGREE),
                (int) Math.round(-location.latitude * PIXELS_PER_DEGREE));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(-point.y / PIXELS_PER_DEGREE, point.x / PIXELS_PER_DEGREE);
    }
}
