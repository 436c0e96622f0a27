// The backend replacement for the account servers: orders, vouchers, wishlists, reviews, inbox, push devices, menu.
package backend;

import static backend.Backend.arr;
import static backend.Backend.obj;
import static backend.CatalogApi.money;

import backend.Backend.Reply;
import backend.Backend.Req;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the customer's orders (bff/purchase...), last order (checkout/order/last), vouchers (/voucher), wishlists
 * (bff/wishlist..., bff/temporary-list...), reviews (reviews/product-review, reviews/product-stats), the inbox
 * (inbox/customer/{id}/notification), notification preferences, push device registration (pusher/device/{token})
 * and the departments menu (spacey/spacey-api/publication/app/menu/...).
 */
final class OrdersApi {

    private final Data data;

    private OrdersApi(Data data) {
        this.data = data;
    }

    static void register(Backend backend, Data data) {
        OrdersApi api = new OrdersApi(data);
        backend.on("GET", "bff/purchase", api::orders);
        backend.on("GET", "bff/purchase/{orderId}/delivery/{deliveryId}", api::delivery);
        backend.on("GET", "checkout/order/last", api::lastOrder);
        backend.on("GET", "voucher", api::vouchers);
        backend.on("GET", "bff/wishlist", api::wishlists);
        backend.on("GET", "bff/wishlist/{listId}", api::wishlist);
        backend.on("GET", "bff/wishlist/{listId}/product", api::wishlist);
        backend.on("GET", "reviews/product-review", api::reviews);
        backend.on("POST", "reviews/product-review", api::sendReview);
        backend.on("POST", "product-review", api::sendReview);
        backend.on("GET", "reviews/product-stats", api::reviewStats);
        backend.on("GET", "qna/question", api::questions);
        backend.on("GET", "qna/question/{questionId}", api::question);
        backend.on("POST", "qna/question", api::sendQuestion);
        backend.on("POST", "qna/question/{questionId}/answer/{answerId}/actions/{vote}", api::vote);
        backend.on("GET", "inbox/customer/{customerId}/notification", api::inbox);
        backend.on("PUT", "inbox/customer/{customerId}/notification/{notificationId}", api::readMessage);
        backend.on("GET", "notification-preferences", api::preferences);
        backend.on("PUT", "pusher/device/{token}", api::registerDevice);
        backend.on("DELETE", "pusher/device/{token}", api::unregisterDevice);
        backend.on("GET", "spacey/spacey-api/publication/app/menu/{path*}", api::menu);
    }

    /** The customer of the request's token (header Access-Token, access-token or token, or query token). */
    private ObjectNode customer(Req req) {
        ObjectNode customer = data.customerOfToken(Data.firstNonEmpty(req.header("access-token"), req.header("token"), req.query("token")));
        String asked = Data.firstNonEmpty(req.query("customerId"), req.param("customerId"));
        return customer != null && (asked == null || asked.equals(customer.path("id").asText())) ? customer : null;
    }

    private static Reply loginNeeded() {
        return Reply.error(401, "INVALID_TOKEN", "The session has expired, log in again");
    }

    // ---------------------------------------------------------------------------------------------- orders

    private List<ObjectNode> ordersOf(String customerId, String term) {
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode order : data.orders) {
            if (!order.path("customerId").asText().equals(customerId)) continue;
            if (term != null && !term.isBlank() && !orderMatches(order, term)) continue;
            found.add((ObjectNode) order);
        }
        found.sort((a, b) -> b.path("date").asText().compareTo(a.path("date").asText()));
        return found;
    }

    private boolean orderMatches(JsonNode order, String term) {
        if (order.path("id").asText().contains(term)) return true;
        for (JsonNode line : order.path("lines")) {
            if (CatalogApi.normalize(data.product(line.path("productId").asText()).path("name").asText()).contains(CatalogApi.normalize(term))) return true;
        }
        return false;
    }

    static double orderTotal(JsonNode order) {
        if (order.has("total")) return order.path("total").asDouble();
        double total = order.path("freight").asDouble();
        for (JsonNode line : order.path("lines")) total += line.path("quantity").asInt() * line.path("price").asDouble();
        return total;
    }

    static String statusText(String status) {
        return switch (status) {
            case "DELIVERED" -> "Delivered";
            case "IN_TRANSIT" -> "On its way";
            case "PAYMENT_APPROVED" -> "Payment approved";
            case "PAYMENT_PENDING" -> "Waiting for payment";
            case "CANCELED" -> "Canceled";
            default -> status;
        };
    }

    /** GET purchase?customerId=&limit=&offset=&term=: the customer's orders, newest first (MyOrdersParser). */
    private Reply orders(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        List<ObjectNode> orders = ordersOf(customer.path("id").asText(), req.query("term"));
        int limit = Math.max(1, req.queryInt("limit", 5));
        int offset = Math.max(0, req.queryInt("offset", 0));
        ArrayNode cards = Backend.JSON.createArrayNode();
        for (int i = offset; i < Math.min(orders.size(), offset + limit); i++) {
            JsonNode order = orders.get(i);
            int quantity = 0;
            for (JsonNode line : order.path("lines")) quantity += line.path("quantity").asInt();
            JsonNode first = data.product(order.path("lines").path(0).path("productId").asText());
            String deliveryId = order.path("id").asText() + "-1";
            cards.add(obj("type", "CONVENTIONAL", "orderId", order.path("id").asText(), "image", "",
                    "title", statusText(order.path("status").asText()),
                    "titleColor", order.path("status").asText().equals("CANCELED") ? "#B00020" : "#2E7D32",
                    "badges", arr(), "description", first.path("name").asText() + (quantity > 1 ? " and more" : ""),
                    "secondaryDescription", "Order " + order.path("id").asText() + " - " + money(orderTotal(order)),
                    "productQuantity", quantity,
                    "primaryButton", obj("type", "DEEPLINK", "text", "See order",
                            "url", "https://www.storefront.example/minha-conta/pedido/" + order.path("id").asText() + "/delivery/" + deliveryId,
                            "extras", obj("orderId", order.path("id").asText(), "deliveryId", deliveryId))));
        }
        String next = offset + limit < orders.size() ? "purchase?offset=" + (offset + limit) + "&limit=" + limit : null;
        return Reply.ok(obj("orders", cards, "components", arr(), "_results", obj("nextPage", next)));
    }

    /** GET purchase/{orderId}/delivery/{deliveryId}: one order's delivery, with its lines, address and payment. */
    private Reply delivery(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        ObjectNode order = Data.byId(data.orders, req.param("orderId"));
        if (order == null || !order.path("customerId").asText().equals(customer.path("id").asText())) {
            return Reply.notFound("order " + req.param("orderId"));
        }
        ArrayNode items = Backend.JSON.createArrayNode();
        for (JsonNode line : order.path("lines")) {
            JsonNode product = data.product(line.path("productId").asText());
            items.add(obj("productId", product.path("id").asText(), "skuId", line.path("skuId").asText(),
                    "name", product.path("name").asText(), "quantity", line.path("quantity").asInt(),
                    "price", money(line.path("price").asDouble()), "image", ""));
        }
        JsonNode address = order.has("address") ? order.get("address") : null;
        if (address == null) {
            for (JsonNode each : customer.path("addresses")) {
                if (each.path("id").asText().equals(order.path("addressId").asText())) address = each;
            }
        }
        return Reply.ok(obj("orderId", order.path("id").asText(), "deliveryId", req.param("deliveryId"),
                "status", order.path("status").asText(), "statusText", statusText(order.path("status").asText()),
                "date", order.path("date").asText(), "items", items, "address", address,
                "payment", obj("type", order.path("payment").asText(), "installments", order.path("installments").asInt(1),
                        "total", money(orderTotal(order))),
                "freight", money(order.path("freight").asDouble())));
    }

    private Reply lastOrder(Req req) {
        ObjectNode customer = data.customer(req.query("customerId"));
        if (customer == null) return Reply.notFound("customer " + req.query("customerId"));
        List<ObjectNode> orders = ordersOf(customer.path("id").asText(), null);
        if (orders.isEmpty()) return Reply.empty(204);
        JsonNode order = orders.get(0);
        return Reply.ok(obj("id", order.path("id").asText(), "status", order.path("status").asText(),
                "date", order.path("date").asText(), "total", orderTotal(order)));
    }

    // ---------------------------------------------------------------------------------------------- vouchers

    /** GET /voucher?customerId=&status=: the customer's vouchers, ACTIVE ones unless expired (VouchersDTO). */
    private Reply vouchers(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        String status = req.query("status", "");
        ArrayNode list = Backend.JSON.createArrayNode();
        for (ObjectNode voucher : Data.allByField(data.vouchers, "customerId", customer.path("id").asText())) {
            String current = voucher.path("status").asText();
            if (current.equals("ACTIVE") && LocalDate.parse(voucher.path("expiresAt").asText()).isBefore(LocalDate.now(ZoneOffset.UTC))) {
                current = "EXPIRED";
            }
            if (!status.isEmpty() && !status.equalsIgnoreCase(current)) continue;
            list.add(obj("id", voucher.path("code").asText(), "sacId", voucher.path("id").asText(), "name", voucher.path("code").asText(),
                    "description", voucher.path("origin").asText(), "value", money(voucher.path("value").asDouble()),
                    "balanceAvailable", current.equals("ACTIVE") ? money(voucher.path("value").asDouble()) : money(0),
                    "creationDate", "2024-01-01", "expirationDate", voucher.path("expiresAt").asText(),
                    "color", current.equals("ACTIVE") ? "#2E7D32" : "#757575", "status", current,
                    "history", arr(obj("description", voucher.path("origin").asText(), "date", "2024-01-01"))));
        }
        int offset = req.queryInt("offset", 0);
        int limit = req.queryInt("limit", 20);
        ArrayNode page = Backend.JSON.createArrayNode();
        for (int i = offset; i < Math.min(list.size(), offset + limit); i++) page.add(list.get(i));
        return Reply.ok(obj("vouchers", page));
    }

    // ---------------------------------------------------------------------------------------------- wishlists

    private ObjectNode wishlistSummary(JsonNode list, boolean withProducts) {
        ArrayNode products = Backend.JSON.createArrayNode();
        for (JsonNode id : list.path("products")) {
            JsonNode product = data.product(id.asText());
            if (withProducts && product != null) {
                products.add(obj("id", product.path("id").asText(), "sku", product.path("skus").path(0).path("id").asText(),
                        "images", arr(), "link", CatalogApi.deeplink(product)));
            }
        }
        return obj("id", list.path("id").asText(), "name", list.path("name").asText(), "products", products,
                "count", list.path("products").size(), "shareUrl", "https://www.storefront.example/lista/" + list.path("id").asText());
    }

    /** GET wishlist?customerId=&token=: the customer's lists (GetWishListsResponse, GetAllWishlistBFFResponse). */
    private Reply wishlists(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        ArrayNode lists = Backend.JSON.createArrayNode();
        for (ObjectNode list : Data.allByField(data.wishlists, "customerId", customer.path("id").asText())) {
            lists.add(wishlistSummary(list, true));
        }
        return Reply.ok(obj("wishlists", lists, "_results", obj("total", lists.size(), "limit", lists.size(), "offset", 0)));
    }

    /** GET wishlist/{id}: the products of one of the customer's lists (WishlistResponseDTO). */
    private Reply wishlist(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        ObjectNode list = Data.byId(data.wishlists, req.param("listId"));
        if (list == null || !list.path("customerId").asText().equals(customer.path("id").asText())) return Reply.notFound("list " + req.param("listId"));
        ArrayNode products = Backend.JSON.createArrayNode();
        int offset = req.queryInt("offset", 0);
        int limit = req.queryInt("limit", 20);
        JsonNode ids = list.path("products");
        for (int i = offset; i < Math.min(ids.size(), offset + limit); i++) {
            JsonNode product = data.product(ids.get(i).asText());
            JsonNode sku = product.path("skus").path(0);
            products.add(obj("prodId", product.path("id").asText(), "name", product.path("name").asText(),
                    "image", "", "rating", product.path("rating").asDouble(),
                    "numReviews", data.reviewsOf(product.path("id").asText()).size(), "stock", product.path("stock").asInt() > 0,
                    "sku", obj("id", sku.path("id").asText(), "diff", sku.path("name").asText()), "productSku", sku.path("id").asText(),
                    "partnerId", product.path("seller").asText(), "partnerName", data.seller(product.path("seller").asText()).path("name").asText(),
                    "price", money(product.path("price").asDouble()), "offerId", "offer-" + product.path("id").asText(),
                    "discountBadgeText", CatalogApi.discount(product) > 0 ? CatalogApi.discount(product) + "%" : null));
        }
        return Reply.ok(obj("id", list.path("id").asText(), "name", list.path("name").asText(), "main", list.path("default").asBoolean(),
                "ownerId", customer.path("id").asText(), "products", products,
                "_result", obj("total", ids.size(), "limit", limit, "offset", offset)));
    }

    // ---------------------------------------------------------------------------------------------- reviews

    /** GET product-review?product.id=&offset=&limit=&sortBy=&rating=: a product's reviews (ProductReviewDTO). */
    private Reply reviews(Req req) {
        String productId = req.query("product.id");
        if (data.product(productId) == null) return Reply.notFound("product " + productId);
        List<JsonNode> reviews = new ArrayList<>(data.reviewsOf(productId));
        String rating = req.query("rating", "");
        if (!rating.isEmpty()) reviews.removeIf(review -> !rating.contains(review.path("rating").asText()));
        if (req.query("sortBy", "").toLowerCase().contains("rating")) {
            reviews.sort((a, b) -> b.path("rating").asInt() - a.path("rating").asInt());
        }
        int offset = req.queryInt("offset", 0);
        int limit = req.queryInt("limit", 10);
        ArrayNode page = Backend.JSON.createArrayNode();
        for (int i = offset; i < Math.min(reviews.size(), offset + limit); i++) {
            JsonNode review = reviews.get(i);
            page.add(obj("id", review.path("id").asText(), "owner", obj("name", review.path("author").asText()),
                    "rating", review.path("rating").asInt(),
                    "text", obj("title", review.path("title").asText(), "description", review.path("text").asText()),
                    "feedback", obj("upvotes", 0, "downvotes", 0), "sku", obj("id", productId), "badges", arr(),
                    "createdAt", review.path("date").asText()));
        }
        return Reply.ok(obj("productReviews", page, "_result", obj("total", reviews.size(), "limit", limit, "offset", offset)));
    }

    /** POST product-review {product: {id}, rating, text: {title, description}}: a review of a customer. */
    private Reply sendReview(Req req) {
        String productId = Data.firstNonEmpty(req.field("/product/id"), req.field("/productId"), req.field("/skuId"));
        if (data.product(productId) == null) return Reply.notFound("product " + productId);
        productId = data.product(productId).path("id").asText();
        int rating = req.body.path("rating").asInt();
        if (rating < 1 || rating > 5) return Reply.error(422, "INVALID_RATING", "Rate from 1 to 5 stars");
        ObjectNode customer = data.customerOf(req);
        ObjectNode review = obj("id", data.newId("r-"), "productId", productId,
                "customerId", customer == null ? null : customer.path("id").asText(),
                "author", customer == null ? Data.firstNonEmpty(req.field("/owner/name"), "Customer") : customer.path("name").asText().split(" ")[0],
                "rating", rating, "title", Data.firstNonEmpty(req.field("/text/title"), req.field("/title"), ""),
                "text", Data.firstNonEmpty(req.field("/text/description"), req.body.path("text").isTextual() ? req.field("/text") : null, ""),
                "date", LocalDate.now(ZoneOffset.UTC).toString(), "recommended", rating >= 4);
        synchronized (data) {
            data.reviews.add(review);
        }
        return Reply.json(201, obj("id", review.path("id").asText()));
    }

    /** GET product-stats?productId=: the average and the count of each rating. */
    private Reply reviewStats(Req req) {
        String productId = req.query("productId");
        if (data.product(productId) == null) return Reply.notFound("product " + productId);
        ArrayNode counts = Backend.JSON.createArrayNode();
        int total = 0;
        int sum = 0;
        for (var entry : data.ratingCounts(productId).entrySet()) {
            counts.add(obj("rating", entry.getKey(), "count", entry.getValue()));
            total += entry.getValue();
            sum += entry.getKey() * entry.getValue();
        }
        return Reply.ok(obj("productId", productId, "count", total, "average", total == 0 ? 0.0 : Math.round(10.0 * sum / total) / 10.0,
                "ratings", counts));
    }

    // ---------------------------------------------------------------------------------------------- questions and answers

    private ObjectNode questionView(JsonNode question) {
        JsonNode product = data.product(question.path("productId").asText());
        ArrayNode answers = Backend.JSON.createArrayNode();
        for (JsonNode answer : question.path("answers")) {
            answers.add(obj("id", answer.path("id").asText(), "owner", obj("id", answer.path("author").asText(), "name", answer.path("author").asText()),
                    "answer", answer.path("text").asText(), "createdAt", answer.path("date").asText(),
                    "evaluation", obj("likes", answer.path("likes").asInt(), "dislikes", answer.path("dislikes").asInt())));
        }
        return obj("id", question.path("id").asText(), "answers", answers,
                "owner", obj("id", question.path("author").asText(), "name", question.path("author").asText()),
                "question", question.path("text").asText(),
                "product", obj("id", product.path("id").asText(), "name", product.path("name").asText(), "image", ""),
                "createdAt", question.path("date").asText());
    }

    /** GET question?product.id=&limit=&offset=: a product's questions, newest first (QuestionsDTO). */
    private Reply questions(Req req) {
        String productId = req.query("product.id");
        if (data.product(productId) == null) return Reply.notFound("product " + productId);
        List<ObjectNode> found = Data.allByField(data.questions, "productId", data.product(productId).path("id").asText());
        found.sort((a, b) -> b.path("date").asText().compareTo(a.path("date").asText()));
        int offset = req.queryInt("offset", 0);
        int limit = req.queryInt("limit", 10);
        ArrayNode page = Backend.JSON.createArrayNode();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) page.add(questionView(found.get(i)));
        return Reply.ok(obj("questions", page, "result", obj("total", found.size(), "limit", limit, "offset", offset)));
    }

    private Reply question(Req req) {
        ObjectNode question = Data.byId(data.questions, req.param("questionId"));
        return question == null ? Reply.notFound("question " + req.param("questionId")) : Reply.ok(questionView(question));
    }

    /** POST question {owner: {id, token}, product: {id}, question}: a question of a logged-in customer. */
    private Reply sendQuestion(Req req) {
        ObjectNode customer = data.customerOfToken(req.field("/owner/token"));
        if (customer == null) return loginNeeded();
        String productId = req.field("/product/id");
        if (data.product(productId) == null) return Reply.notFound("product " + productId);
        String text = Data.firstNonEmpty(req.field("/question"), "").trim();
        if (text.length() < 5) return Reply.error(422, "QUESTION_TOO_SHORT", "Write a longer question");
        ObjectNode question = obj("id", data.newId("q-"), "productId", data.product(productId).path("id").asText(), "text", text,
                "author", customer.path("name").asText().split(" ")[0], "date", LocalDate.now(ZoneOffset.UTC).toString(), "likes", 0, "dislikes", 0);
        question.putArray("answers");
        synchronized (data) {
            data.questions.add(question);
        }
        return Reply.json(201, obj("id", question.path("id").asText()));
    }

    /** POST question/{q}/answer/{a}/actions/like|dislike: counts a vote on an answer. */
    private Reply vote(Req req) {
        ObjectNode question = Data.byId(data.questions, req.param("questionId"));
        ObjectNode answer = question == null ? null : Data.byId((ArrayNode) question.get("answers"), req.param("answerId"));
        if (answer == null) return Reply.notFound("answer " + req.param("answerId"));
        String field = switch (req.param("vote")) {
            case "like" -> "likes";
            case "dislike" -> "dislikes";
            default -> null;
        };
        if (field == null) return Reply.notFound("action " + req.param("vote"));
        synchronized (data) {
            answer.put(field, answer.path(field).asInt() + 1);
        }
        return Reply.ok(obj("likes", answer.path("likes").asInt(), "dislikes", answer.path("dislikes").asInt()));
    }

    // ---------------------------------------------------------------------------------------------- inbox, preferences, devices

    /** A customer's inbox: a welcome message and one for each order of the data set. */
    private ArrayNode inboxOf(ObjectNode customer) {
        return data.inbox.computeIfAbsent(customer.path("id").asText(), id -> {
            ArrayNode messages = Backend.JSON.createArrayNode();
            messages.add(message(customer, "welcome", "Welcome", "Hello " + customer.path("name").asText().split(" ")[0] + ", good shopping!",
                    "https://www.storefront.example/"));
            for (ObjectNode order : ordersOf(id, null)) {
                messages.add(message(customer, "order-" + order.path("id").asText(), "Order " + order.path("id").asText(),
                        statusText(order.path("status").asText()), "https://www.storefront.example/minha-conta/pedido/" + order.path("id").asText()));
            }
            return messages;
        });
    }

    private static ObjectNode message(JsonNode customer, String id, String title, String text, String link) {
        return obj("_id", id, "brand", "storefront", "customerId", customer.path("id").asText(), "deepLink", link, "image", "",
                "message", text, "notificationDate", Instant.now().toString(), "status", "UNREAD", "title", title, "url", link,
                "name", title, "trackingId", id, "type", "DEFAULT");
    }

    private Reply inbox(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        ArrayNode messages = inboxOf(customer);
        int offset = req.queryInt("offset", 0);
        int limit = req.queryInt("limit", 20);
        ArrayNode page = Backend.JSON.createArrayNode();
        for (int i = offset; i < Math.min(messages.size(), offset + limit); i++) page.add(messages.get(i));
        return Reply.ok(obj("messages", page, "_result", obj("total", messages.size(), "limit", limit, "offset", offset)));
    }

    private Reply readMessage(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        for (JsonNode message : inboxOf(customer)) {
            if (message.path("_id").asText().equals(req.param("notificationId"))) {
                ((ObjectNode) message).put("status", Data.firstNonEmpty(req.field("/status"), "READ"));
                return Reply.ok(message);
            }
        }
        return Reply.notFound("message " + req.param("notificationId"));
    }

    /** GET notification-preferences: the opt-ins of the customer of the token (all on for a new one). */
    private Reply preferences(Req req) {
        ObjectNode customer = data.customerOf(req);
        if (customer == null) return loginNeeded();
        ObjectNode preferences = data.preferences.computeIfAbsent(customer.path("id").asText(), id -> obj(
                "globalNotificationToggle", obj("id", "all", "title", "Notifications", "enabled", true),
                "optins", arr(obj("id", "orders", "title", "My orders", "enabled", true),
                        obj("id", "offers", "title", "Offers", "enabled", true))));
        return Reply.ok(preferences);
    }

    /** PUT device/{token}: registers a push token (with the customer of the body, if any). */
    private Reply registerDevice(Req req) {
        String token = req.param("token");
        if (token.isBlank()) return Reply.error(400, "INVALID_DEVICE", "No device token");
        data.devices.put(token, req.body);
        return Reply.ok(obj("id", token));
    }

    private Reply unregisterDevice(Req req) {
        return data.devices.remove(req.param("token")) == null ? Reply.notFound("device " + req.param("token")) : Reply.ok(obj("id", req.param("token")));
    }

    // ---------------------------------------------------------------------------------------------- menu

    /** GET spacey-api/publication/app/menu/{path}: the departments tree as MenuParser reads it. */
    private Reply menu(Req req) {
        ArrayNode sections = Backend.JSON.createArrayNode();
        for (JsonNode department : data.departments) {
            ArrayNode children = Backend.JSON.createArrayNode();
            children.add(obj("title", "All of " + department.path("name").asText(), "position", "0",
                    "link", "https://www.storefront.example/categoria/" + department.path("id").asText(), "crmkey", department.path("id").asText()));
            int position = 1;
            for (JsonNode child : department.path("children")) {
                children.add(obj("title", child.path("name").asText(), "position", String.valueOf(position++),
                        "link", "https://www.storefront.example/categoria/" + department.path("id").asText() + "/" + child.path("id").asText(),
                        "crmkey", child.path("id").asText()));
            }
            sections.add(obj("title", department.path("name").asText(), "link",
                    "https://www.storefront.example/categoria/" + department.path("id").asText(), "crmkey", department.path("id").asText(),
                    "children", children));
        }
        return Reply.ok(obj("name", req.param("path"), "position", "menu", "component", obj("type", "menu", "children", sections)));
    }
}
