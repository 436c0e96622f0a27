// The backend replacement for the hotsite pages (content pages of the site): their texts, and the stores of the data set.
package backend;

import static backend.Backend.obj;

import backend.Backend.Reply;
import backend.Backend.Req;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Serves page/hotsite/{slug} (at the host root and under "bff/"), as the catalog screen reads a page: its spacey
 * components (a title, then one text a paragraph of data/hotsites.json) and no products. A hotsite that names
 * "stores" adds one text a store of the data set. Registered before CatalogApi, whose page/{sitepage*} takes the rest,
 * and the hotsites that data/hotsites.json does not hold (a department's, the offers').
 * Also serves web/{slug}, the same page as the site's HTML (the config's web pages: privacy, terms, tracking, ...).
 */
final class HotsiteApi {

    private final Data data;
    private final JsonNode hotsites;

    private HotsiteApi(Data data) throws IOException {
        this.data = data;
        try (InputStream in = HotsiteApi.class.getResourceAsStream("/backend/hotsites.json")) {
            if (in == null) throw new IOException("data file backend/hotsites.json is not on the class path");
            this.hotsites = Backend.JSON.readTree(in);
        }
    }

    static void register(Backend backend, Data data) throws IOException {
        HotsiteApi api = new HotsiteApi(data);
        backend.on("GET", "bff/page/hotsite/{slug}", api::hotsite);
        backend.on("GET", "page/hotsite/{slug}", api::hotsite);
        backend.on("GET", "web/{slug}", api::webPage);
    }

    private Reply webPage(Req req) {
        JsonNode hotsite = hotsites.get(req.param("slug"));
        if (hotsite == null) return Reply.notFound("page " + req.param("slug"));
        StringBuilder html = new StringBuilder("<html><head><title>").append(escape(hotsite.path("title").asText()))
                .append("</title></head><body><h1>").append(escape(hotsite.path("title").asText())).append("</h1>");
        for (JsonNode paragraph : hotsite.path("text")) html.append("<p>").append(escape(paragraph.asText())).append("</p>");
        return Reply.bytes(200, html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private Reply hotsite(Req req) {
        String slug = req.param("slug");
        JsonNode hotsite = hotsites.get(slug);
        if (hotsite == null) return null;
        String title = hotsite.path("title").asText();
        ArrayNode spacey = Backend.JSON.createArrayNode();
        spacey.add(obj("type", "zion-title", "id", slug + "-title", "title", title));
        int index = 0;
        for (JsonNode paragraph : hotsite.path("text")) {
            spacey.add(obj("type", "zion-text", "id", slug + "-text-" + index++, "textContent", paragraph.asText()));
        }
        if (hotsite.path("stores").asBoolean()) {
            synchronized (data) {
                for (JsonNode store : data.stores) {
                    spacey.add(obj("type", "zion-text", "id", slug + "-" + store.path("id").asText(),
                            "textContent", store.path("name").asText() + ": " + store.path("address").asText() + ", "
                                    + store.path("city").asText() + "/" + store.path("state").asText() + ". "
                                    + store.path("hours").asText() + ". Ready in " + store.path("pickupDays").asInt()
                                    + (store.path("pickupDays").asInt() == 1 ? " day." : " days.")));
                }
            }
        }
        return Reply.ok(obj("_result", obj("limit", 0, "offset", 0, "total", 0), "resultTitle", title,
                "route", obj("name", title), "products", Backend.JSON.createArrayNode(), "spacey", spacey));
    }
}
