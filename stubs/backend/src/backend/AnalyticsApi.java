// The backend replacement for the analytics collector that the app's hits go to (a tracking service: it only checks them).
package backend;

import backend.Backend.Reply;
import backend.Backend.Req;

import java.util.Set;

/**
 * Serves analytics/collect: takes one form-encoded Measurement Protocol hit and answers 200 when it names the
 * protocol version (v) and a known hit type (t), else 400. Nothing is kept.
 */
final class AnalyticsApi {

    private static final Set<String> HIT_TYPES = Set.of("pageview", "screenview", "event", "transaction", "item", "social", "exception", "timing");

    private AnalyticsApi() {
    }

    static void register(Backend backend, Data data) {
        backend.on("POST", "analytics/collect", AnalyticsApi::collect);
    }

    private static Reply collect(Req req) {
        String version = req.field("/v");
        String type = req.field("/t");
        if (!"1".equals(version) || type == null || !HIT_TYPES.contains(type)) {
            return Reply.error(400, "INVALID_HIT", "A hit needs v=1 and a known hit type t");
        }
        return Reply.empty(200);
    }
}
