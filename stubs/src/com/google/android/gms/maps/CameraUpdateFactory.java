// Stand-in for the Google Maps CameraUpdateFactory (a map renderer): makes camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate();
    }
}
