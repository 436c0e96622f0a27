package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.OnNmeaMessageListener;
import android.os.Bundle;

import sdk.core.internal.sensors.location.tracking.LocationTracker;

/**
 * Relays platform location callbacks to the tracker. Provider enable, disable and status events
 * are ignored.
 */
public class LocationForwarder implements LocationListener, OnNmeaMessageListener {

    public final LocationTracker tracker;

    public LocationForwarder(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onNmeaMessage(String message, long timestamp) {
        // Only records that some NMEA output arrived. The sentence text and its timestamp are not
        // kept.
        tracker.nmeaReceived = 1;
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            tracker.handleLocation(location);
        } catch (Exception e) {

        }
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }
}
