// Stand-in for the Google Maps BitmapDescriptor (a map renderer; no marker is drawn): a marker icon.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
}
