// The backend replacement's data set (stubs/backend/data) and the state that requests change (carts, orders, logins).
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The shipped data set, read once, and what the requests add to it. All access is synchronized on this object. */
final class Data {

    final ArrayNode products;
    final ArrayNode departments;
    final ArrayNode customers;
    final ArrayNode stores;
    final ArrayNode sellers;
    final ArrayNode zipCodes;
    final ArrayNode orders;
    final ArrayNode coupons;
    final ArrayNode vouchers;
    final ArrayNode wishlists;
    final ArrayNode reviews;
    final ArrayNode questions;

    /** cart id -> cart (lines, coupon, zip code). */
    final Map<String, ObjectNode> carts = new ConcurrentHashMap<>();
    /** checkout id -> checkout (cart id, address, freight, payment). */
    final Map<String, ObjectNode> checkouts = new ConcurrentHashMap<>();
    /** access token -> customer id. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** card token (vault) -> card: the saved cards of the data set, then those the app sends to the vault. */
    final Map<String, ObjectNode> cards = new ConcurrentHashMap<>();
    /** device token -> registration. */
    final Map<String, JsonNode> devices = new ConcurrentHashMap<>();
    /** customer id -> inbox messages. */
    final Map<String, ArrayNode> inbox = new ConcurrentHashMap<>();
    private final AtomicInteger sequence = new AtomicInteger(100);

    private Data() throws IOException {
        products = read("products.json");
        departments = read("departments.json");
        customers = read("customers.json");
        stores = read("stores.json");
        sellers = read("sellers.json");
        zipCodes = read("zipcodes.json");
        orders = read("orders.json");
        JsonNode voucherFile = readNode("vouchers.json");
        coupons = (ArrayNode) voucherFile.get("coupons");
        vouchers = (ArrayNode) voucherFile.get("vouchers");
        wishlists = read("wishlists.json");
        JsonNode reviewFile = readNode("reviews.json");
        reviews = (ArrayNode) reviewFile.get("reviews");
        questions = (ArrayNode) reviewFile.get("questions");
        for (JsonNode card : read("cards.json")) cards.put(card.path("token").asText(), (ObjectNode) card);
    }

    static Data load() throws IOException {
        return new Data();
    }

    private static ArrayNode read(String name) throws IOException {
        return (ArrayNode) readNode(name);
    }

    private static JsonNode readNode(String name) throws IOException {
        try (InputStream in = Data.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) throw new IOException("data file backend/" + name + " is not on the class path");
            return Backend.JSON.readTree(in);
        }
    }

    String newId(String prefix) {
        return prefix + sequence.incrementAndGet();
    }

    static String newToken() {
        return UUID.randomUUID().toString();
    }

    // ---------------------------------------------------------------------------------------------- look-ups

    static ObjectNode byId(ArrayNode list, String id) {
        return byField(list, "id", id);
    }

    static ObjectNode byField(ArrayNode list, String field, String value) {
        if (value == null) return null;
        for (JsonNode item : list) {
            if (value.equals(text(item.path(field)))) return (ObjectNode) item;
        }
        return null;
    }

    /** The text of a value node, or null for a missing or null one. */
    static String text(JsonNode node) {
        return node.isMissingNode() || node.isNull() ? null : node.asText();
    }

    static List<ObjectNode> allByField(ArrayNode list, String field, String value) {
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode item : list) {
            if (value != null && value.equals(text(item.path(field)))) found.add((ObjectNode) item);
        }
        return found;
    }

    ObjectNode product(String id) {
        if (id == null) return null;
        ObjectNode product = byId(products, id);
        if (product != null) return product;
        // a sku id names its product too
        for (JsonNode item : products) {
            for (JsonNode sku : item.path("skus")) {
                if (id.equals(sku.path("id").asText())) return (ObjectNode) item;
            }
        }
        return null;
    }

    /** The sku of a product with that id, or its first sku. */
    static JsonNode sku(JsonNode product, String skuId) {
        for (JsonNode sku : product.path("skus")) {
            if (sku.path("id").asText().equals(skuId)) return sku;
        }
        return product.path("skus").path(0);
    }

    ObjectNode seller(String id) {
        ObjectNode seller = byId(sellers, id);
        return seller != null ? seller : (ObjectNode) sellers.get(0);
    }

    ObjectNode customer(String id) {
        return byId(customers, id);
    }

    /** The customer of an access token, or null. */
    ObjectNode customerOfToken(String token) {
        return token == null ? null : customer(tokens.get(token));
    }

    /** The customer named by the request: its access token first, else a customerId path or query value. */
    ObjectNode customerOf(Backend.Req req) {
        ObjectNode customer = customerOfToken(firstNonEmpty(req.header("Access-Token"), req.header("access-token"),
                req.header("token"), bearer(req.header("Authorization"))));
        if (customer == null) customer = customer(firstNonEmpty(req.param("customerId"), req.param("id"), req.query("customerId")));
        return customer;
    }

    private static String bearer(String authorization) {
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
    }

    static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) return value;
        }
        return null;
    }

    ObjectNode zipCode(String zip) {
        return zip == null ? null : byField(zipCodes, "zipCode", zip.replaceAll("\\D", ""));
    }

    /** Products of a department or category id. */
    List<ObjectNode> productsIn(String departmentOrCategory) {
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode product : products) {
            if (product.path("department").asText().equals(departmentOrCategory)
                    || product.path("category").asText().equals(departmentOrCategory)) {
                found.add((ObjectNode) product);
            }
        }
        return found;
    }

    /** The display name of a department or category id. */
    String departmentName(String id) {
        for (JsonNode department : departments) {
            if (department.path("id").asText().equals(id)) return department.path("name").asText();
            for (JsonNode child : department.path("children")) {
                if (child.path("id").asText().equals(id)) return child.path("name").asText();
            }
        }
        return id;
    }

    /** Reviews of a product, newest first. */
    List<JsonNode> reviewsOf(String productId) {
        List<JsonNode> found = new ArrayList<>(allByField(reviews, "productId", productId));
        found.sort((a, b) -> b.path("date").asText().compareTo(a.path("date").asText()));
        return found;
    }

    /** A product's rating: the average of its reviews, to one decimal (0 with none), as the review stats give it. */
    double rating(String productId) {
        List<JsonNode> found = reviewsOf(productId);
        double sum = 0;
        for (JsonNode review : found) sum += review.path("rating").asInt();
        return found.isEmpty() ? 0.0 : Math.round(10.0 * sum / found.size()) / 10.0;
    }

    /** Whether the customer has an order with a line of the product. */
    boolean bought(String customerId, String productId) {
        for (JsonNode order : allByField(orders, "customerId", customerId)) {
            for (JsonNode line : order.path("lines")) {
                if (line.path("productId").asText().equals(productId)) return true;
            }
        }
        return false;
    }

    /** Counts of each star rating of a product's reviews, 1..5. */
    Map<Integer, Integer> ratingCounts(String productId) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (int star = 5; star >= 1; star--) counts.put(star, 0);
        for (JsonNode review : reviewsOf(productId)) counts.merge(review.path("rating").asInt(), 1, Integer::sum);
        return counts;
    }
}
