// Stand-in for the Google Maps CameraUpdate (a map renderer; no camera is drawn): a camera move.
package com.google.android.gms.maps;

public final class CameraUpdate {
}
