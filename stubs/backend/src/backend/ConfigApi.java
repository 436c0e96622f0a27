// The backend replacement for the app-config server: GET config/{brand}/android, every feature pointing at this server.
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

/**
 * The config is data/config.json with {BASE} replaced by this server's base URL. A feature with an endpoint and no
 * per-flow endpoints gets its endpoint for every flow (pf, npf, ppf, staging, internal, external), as
 * AppConfigResponseParser reads them.
 */
final class ConfigApi {

    private static final String[] FLOWS = {"pf", "npf", "ppf", "staging", "internal", "external"};

    private ConfigApi() {
    }

    static void register(Backend backend, Data data, String baseUrl) throws IOException {
        ObjectNode config;
        try (InputStream in = ConfigApi.class.getResourceAsStream("/backend/config.json")) {
            if (in == null) throw new IOException("data file backend/config.json is not on the class path");
            config = (ObjectNode) Backend.JSON.readTree(in);
        }
        withBase(config, baseUrl);
        for (Iterator<Map.Entry<String, JsonNode>> it = config.path("configs").path("features").fields(); it.hasNext(); ) {
            ObjectNode feature = (ObjectNode) it.next().getValue();
            if (feature.has("endpoint") && !feature.has("endpoints")) {
                ObjectNode endpoints = feature.putObject("endpoints");
                for (String flow : FLOWS) endpoints.put(flow, feature.get("endpoint").asText());
            }
        }
        backend.on("GET", "config/{brand}/android", req ->
                req.param("brand").equals("storefront") ? Backend.Reply.ok(config)
                        : Backend.Reply.notFound("config of brand " + req.param("brand")));
    }

    /** Replaces {BASE} in every text value of the tree. */
    private static void withBase(JsonNode node, String baseUrl) {
        if (node instanceof ObjectNode object) {
            for (Iterator<Map.Entry<String, JsonNode>> it = object.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> entry = it.next();
                if (entry.getValue().isTextual()) {
                    entry.setValue(TextNode.valueOf(entry.getValue().asText().replace("{BASE}", baseUrl)));
                } else {
                    withBase(entry.getValue(), baseUrl);
                }
            }
        }
    }
}
