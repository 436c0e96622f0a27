// Stand-in for the Google Maps ready callback (a map renderer): receives the map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
