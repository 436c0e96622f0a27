// Stand-in for the ClearSale behaviour SDK (a fraud-detection service): makes session ids, collects and sends nothing.
package sale.clear.behavior.android;

import android.content.Context;

import java.util.UUID;

public class Behavior {

    public static Behavior getInstance(Context context, String apiKey) {
        return new Behavior();
    }

    public String generateSessionID() {
        return UUID.randomUUID().toString();
    }

    public void collectDeviceInformation(String sessionId) {
    }

    public void start() {
    }

    public void stop() {
    }
}
