// Stand-in for the ClearSale SDK's location tracker (a fraud-detection service): takes locations and keeps none.
package sdk.core.internal.sensors.location.tracking;

import android.location.Location;

public class LocationTracker {
    public int nmeaReceived;

    public void handleLocation(Location location) {
    }
}
