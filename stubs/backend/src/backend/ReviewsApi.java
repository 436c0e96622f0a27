// The backend replacement for the review service's list of purchases a customer has not reviewed yet.
package backend;

import static backend.Backend.obj;

import backend.Backend.Reply;
import backend.Backend.Req;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Serves bff/purchase/missing-review: the products of the customer's delivered orders that the customer has not
 * reviewed, each with the link that opens its review form (the native form, or the web form when webview=true).
 */
final class ReviewsApi {

    private final Data data;

    private ReviewsApi(Data data) {
        this.data = data;
    }

    static void register(Backend backend, Data data) {
        ReviewsApi api = new ReviewsApi(data);
        backend.on("GET", "bff/purchase/missing-review", api::missingReviews);
    }

    /** GET purchase/missing-review?customerId=&webview= (access-token header): one card a product still to review. */
    private Reply missingReviews(Req req) {
        ObjectNode customer = data.customerOfToken(req.header("access-token"));
        if (customer == null || !customer.path("id").asText().equals(req.query("customerId"))) {
            return Reply.error(401, "INVALID_TOKEN", "The session has expired, log in again");
        }
        String customerId = customer.path("id").asText();
        boolean webview = Boolean.parseBoolean(req.query("webview", "false"));
        ArrayNode cards = Backend.JSON.createArrayNode();
        for (JsonNode order : data.orders) {
            if (!customerId.equals(order.path("customerId").asText()) || !"DELIVERED".equals(order.path("status").asText())) continue;
            String deliveryId = OrdersApi.deliveryId(order);
            for (JsonNode line : order.path("lines")) {
                String productId = line.path("productId").asText();
                JsonNode product = data.product(productId);
                if (product == null || reviewed(customerId, productId)) continue;
                String sku = line.path("skuId").asText();
                String query = "?skuId=" + sku + "&deliveryId=" + deliveryId + "&orderId=" + order.path("id").asText();
                String link = webview
                        ? "storefront://webview/https://www.storefront.example/avaliacao/" + productId + query
                        : "shop://avaliacao/" + productId + query;
                String delivered = Data.firstNonEmpty(Data.text(order.path("deliveredAt")), order.path("date").asText());
                cards.add(obj("sku", sku, "name", product.path("name").asText(),
                        "image", "http://" + Data.firstNonEmpty(req.header("Host"), "localhost:" + Backend.DEFAULT_PORT)
                                + "/images/product-" + productId + ".png",
                        "deeplink", link, "deliveryDate", delivered.length() > 19 ? delivered.substring(0, 19) : delivered));
            }
        }
        return Reply.ok(obj("missingReviews", cards));
    }

    private boolean reviewed(String customerId, String productId) {
        for (JsonNode review : data.reviewsOf(productId)) {
            if (customerId.equals(review.path("customerId").asText())) return true;
        }
        return false;
    }
}
