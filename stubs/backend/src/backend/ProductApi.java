// Product page routes of the backend replacement: description page, review votes, ad reports and the product by EAN.
package backend;

import static backend.Backend.arr;
import static backend.Backend.obj;

import backend.Backend.Reply;
import backend.Backend.Req;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class ProductApi {

    private final Data data;
    private final String baseUrl;
    private final ArrayNode adReports = Backend.JSON.createArrayNode();
    private final Map<String, String> votes = new HashMap<>();

    private ProductApi(Data data, String baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
    }

    static void register(Backend backend, Data data, String baseUrl) {
        ProductApi api = new ProductApi(data, baseUrl);
        backend.on("GET", "spacey/spacey-api/publication/app/{position}/{brand}/{sitepage}", api::descriptionPublication);
        backend.on("GET", "description/{productId}", api::descriptionPage);
        backend.on("POST", "reviews/product-review/{reviewId}/actions/{vote}", api::voteReview);
        backend.on("POST", "bff/ads/report", api::adReport);
        backend.on("GET", "catalog/mobile_product_by_ean", api::productByEan);
        backend.on("GET", "catalog/product-service", api::productServices);
    }

    /** GET spacey publication of the description block: its iframe points at the product's description page. */
    private Reply descriptionPublication(Req req) {
        String productId = req.query("s_term");
        if (data.product(productId) == null) return Reply.notFound("product " + productId);
        return Reply.ok(obj("name", req.param("sitepage"), "position", req.param("position"),
                "component", obj("type", "iframeurl", "url", baseUrl + "description/" + productId)));
    }

    /** GET description/{productId}: the product's description as a plain page. */
    private Reply descriptionPage(Req req) {
        JsonNode product = data.product(req.param("productId"));
        if (product == null) return Reply.notFound("product " + req.param("productId"));
        String html = "<html><body><h1>" + escape(product.path("name").asText()) + "</h1><p>"
                + escape(product.path("description").asText()) + "</p></body></html>";
        return Reply.bytes(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /**
     * POST reviews/product-review/{id}/actions/upvote|downvote {owner}: keeps the owner's vote on the review; the same
     * vote again withdraws it, the other vote moves it across.
     */
    private Reply voteReview(Req req) {
        ObjectNode review = Data.byId(data.reviews, req.param("reviewId"));
        if (review == null) return Reply.notFound("review " + req.param("reviewId"));
        String field = switch (req.param("vote")) {
            case "upvote" -> "upvotes";
            case "downvote" -> "downvotes";
            default -> null;
        };
        if (field == null) return Reply.error(400, "INVALID_VOTE", "vote is upvote or downvote");
        String key = review.path("id").asText() + "/" + req.field("/owner/id");
        synchronized (data) {
            String kept = votes.remove(key);
            if (kept != null) review.put(kept, review.path(kept).asInt() - 1);
            if (!field.equals(kept)) {
                votes.put(key, field);
                review.put(field, review.path(field).asInt() + 1);
            }
        }
        return Reply.ok(obj("id", review.path("id").asText(), "upvotes", review.path("upvotes").asInt(),
                "downvotes", review.path("downvotes").asInt()));
    }

    /** POST bff/ads/report: keeps the report of an ad, answered with its number. */
    private Reply adReport(Req req) {
        if (!req.body.isObject()) return Reply.error(400, "INVALID_REPORT", "a report is a JSON object");
        synchronized (adReports) {
            adReports.add(req.body);
            return Reply.ok(obj("id", String.valueOf(adReports.size())));
        }
    }

    /** GET catalog/mobile_product_by_ean?ean=: the products with that EAN (an empty list when none). */
    private Reply productByEan(Req req) {
        String ean = req.query("ean", "");
        ArrayNode found = arr();
        for (JsonNode product : data.products) {
            if (!ean.isEmpty() && ean.equals(product.path("ean").asText())) {
                found.add(obj("prodId", product.path("id").asText(), "name", product.path("name").asText(),
                        "price", product.path("price").asText(), "stock", product.path("stock").asInt() > 0,
                        "brandName", product.path("brand").asText()));
            }
        }
        return Reply.ok(found);
    }

    /**
     * GET catalog/product-service?productSku=&storeId=&salesPrice=: the warranties of the product that holds the sku,
     * each at the data set's price, the price the cart charges for it.
     */
    private Reply productServices(Req req) {
        String sku = req.query("productSku", "");
        for (JsonNode product : data.products) {
            if (!sku.equals(Data.sku(product, sku).path("id").asText())) continue;
            ArrayNode options = arr();
            for (JsonNode service : product.path("services")) {
                options.add(obj("id", service.path("id").asText(), "sku", sku, "name", service.path("name").asText(),
                        "price", service.path("price").asDouble()));
            }
            ArrayNode services = options.isEmpty() ? arr()
                    : arr(obj("id", "GARANTIA_ESTENDIDA", "name", "Extended warranty", "options", options));
            return Reply.ok(arr(obj("productSku", sku, "services", services)));
        }
        return Reply.notFound("sku " + sku);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
