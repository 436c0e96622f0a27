// Stand-in for a Google Maps Marker (a map renderer): keeps its position; nothing is drawn.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng mPosition;

    public Marker(LatLng position) {
        mPosition = position;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng latLng) {
        mPosition = latLng;
    }
}
