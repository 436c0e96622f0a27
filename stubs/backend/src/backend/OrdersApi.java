// The backend replacement for the account servers: orders, vouchers, wishlists, reviews, inbox, push devices.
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
import java.time.temporal.ChronoUnit;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Serves the customer's orders (bff/purchase...), last order (checkout/order/last), vouchers (/voucher), wishlists
 * (bff/wishlist..., bff/temporary-list...), reviews (reviews/product-review, reviews/product-stats), the inbox
 * (inbox/customer/{id}/notification), notification preferences, push device registration (pusher/device/{token}),
 * and the review forms (product/{id}/form-review, purchase/delivery/{id}/form-review).
 */
final class OrdersApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** The date form the app reads (MessageDTO.notificationDate): UTC with milliseconds. */
    private static final DateTimeFormatter NOTIFICATION_DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Data data;

    private OrdersApi(Data data) {
        this.data = data;
    }

    static void register(Backend backend, Data data) {
        OrdersApi api = new OrdersApi(data);
        backend.on("GET", "bff/purchase", api::orders);
        backend.on("GET", "bff/purchase/{orderId}/delivery/{deliveryId}", api::delivery);
        backend.on("GET", "bff/purchase/{orderId}/delivery/{deliveryId}/status", api::status);
        backend.on("GET", "bff/purchase/{orderId}/delivery/{deliveryId}/tracking", api::tracking);
        backend.on("GET", "bff/purchase/{orderId}/delivery/{deliveryId}/carrier-tracking", api::carrierTracking);
        backend.on("GET", "checkout/order/last", api::lastOrder);
        backend.on("GET", "voucher", api::vouchers);
        backend.on("PUT", "octopus/octopus/voucher/{sacId}/unblock", api::unblockVoucher);
        backend.on("GET", "bff/wishlist", api::wishlists);
        backend.on("GET", "bff/wishlist/{listId}", api::wishlist);
        backend.on("GET", "bff/wishlist/{listId}/product", api::wishlist);
        backend.on("GET", "reviews/product-review", api::reviews);
        backend.on("POST", "reviews/product-review", api::sendReview);
        backend.on("POST", "product-review", api::sendReview);
        backend.on("GET", "reviews/product-stats", api::reviewStats);
        backend.on("GET", "product/{productId}/form-review", api::productReviewForm);
        backend.on("GET", "purchase/delivery/{deliveryId}/form-review", api::purchaseReviewForm);
        backend.on("GET", "qna/question", api::questions);
        backend.on("GET", "qna/question/{questionId}", api::question);
        backend.on("POST", "qna/question", api::sendQuestion);
        backend.on("POST", "qna/question/{questionId}/answer/{answerId}/actions/{vote}", api::vote);
        backend.on("GET", "inbox/customer/{customerId}/notification", api::inbox);
        backend.on("PUT", "inbox/customer/{customerId}/notification/{notificationId}", api::readMessage);
        backend.on("POST", "inbox/customer/{customerId}/notification", api::saveMessage);
        backend.on("GET", "inbox/customer/{customerId}/notification/count", api::unreadMessages);
        backend.on("GET", "notification-preferences", api::preferences);
        backend.on("PUT", "pusher/device/{token}", api::registerDevice);
        backend.on("DELETE", "pusher/device/{token}", api::unregisterDevice);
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
        for (JsonNode line : order.path("lines")) total += lineTotal(line);
        return total;
    }

    /** What a placed line cost: its quantity of the product and of each service chosen with it. */
    static double lineTotal(JsonNode line) {
        double price = line.path("price").asDouble();
        for (JsonNode service : line.path("services")) price += service.path("price").asDouble();
        return line.path("quantity").asInt() * price;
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

    /** The id of an order's (only) delivery: the order id and "-1". */
    static String deliveryId(JsonNode order) {
        return order.path("id").asText() + "-1";
    }

    /** The order page the app opens for one delivery: its last segment is the order id, the delivery a query value. */
    static String orderLink(JsonNode order, String path) {
        return "https://www.storefront.example/minha-conta/pedido/" + order.path("id").asText() + (path.isEmpty() ? "" : "/" + path)
                + "?orderId=" + order.path("id").asText() + "&deliveryId=" + deliveryId(order);
    }

    /** GET purchase?customerId=&limit=&offset=&term=: the customer's orders, newest first (MyOrdersParser). */
    private Reply orders(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        List<ObjectNode> orders = ordersOf(customer.path("id").asText(), req.query("term"));
        int limit = Math.max(1, req.queryInt("limit", 5));
        // The app's pages start at offset 1 (the first order).
        int offset = Math.max(1, req.queryInt("offset", 1)) - 1;
        ArrayNode cards = Backend.JSON.createArrayNode();
        for (int i = offset; i < Math.min(orders.size(), offset + limit); i++) {
            JsonNode order = orders.get(i);
            int quantity = 0;
            for (JsonNode line : order.path("lines")) quantity += line.path("quantity").asInt();
            JsonNode first = data.product(order.path("lines").path(0).path("productId").asText());
            String status = order.path("status").asText();
            cards.add(obj("type", "CONVENTIONAL", "orderId", order.path("id").asText(),
                    "image", CatalogApi.image(first), "imageDeeplink", CatalogApi.deeplink(first), "title", statusText(status),
                    "titleColor", statusColor(status),
                    "badges", arr(), "description", first.path("name").asText() + (quantity > 1 ? " and more" : ""),
                    "secondaryDescription", "Order " + order.path("id").asText() + " - " + money(orderTotal(order) + voucherPaid(order)),
                    "productQuantity", quantity,
                    "primaryButton", obj("type", "DEEPLINK", "text", "See order", "url", orderLink(order, ""),
                            "extras", obj("orderId", order.path("id").asText(), "deliveryId", deliveryId(order), "orderStatus", status)),
                    "secondaryButton", hasChat(order) ? obj("type", "CHAT_OFF", "text", "Talk to the store", "url", orderLink(order, "chat-off"),
                            "extras", obj("orderId", order.path("id").asText(), "deliveryId", deliveryId(order), "orderStatus", status)) : null));
        }
        String next = offset + limit < orders.size() ? "purchase?offset=" + (offset + limit + 1) + "&limit=" + limit : null;
        return Reply.ok(obj("orders", cards, "components", arr(), "_results", obj("nextPage", next)));
    }

    /** A delivery has a chat with its store (OrderServicesApi) unless its order was canceled. */
    static boolean hasChat(JsonNode order) {
        return !order.path("status").asText().equals("CANCELED");
    }

    /** The button that opens a delivery's chat (ActionDTO). */
    private static ObjectNode chatAction(JsonNode order) {
        return obj("id", "CHAT_OFF", "name", "Talk to the store", "href", orderLink(order, "chat-off"));
    }

    /** The part of an order a voucher paid; the order's "total" is what its other paying means paid (CartApi). */
    private static double voucherPaid(JsonNode order) {
        return order.path("voucherAmount").asDouble();
    }

    static String statusColor(String status) {
        return status.equals("CANCELED") ? "#B00020" : status.equals("PAYMENT_PENDING") ? "#F9A825" : "#2E7D32";
    }

    /** How far an order has gone: 1 placed, 2 paid, 3 on its way, 4 delivered. */
    static int stage(String status) {
        return switch (status) {
            case "PAYMENT_APPROVED" -> 2;
            case "IN_TRANSIT" -> 3;
            case "DELIVERED" -> 4;
            default -> 1;
        };
    }

    /** The order of the path, when it is one of the customer's (else null). */
    private ObjectNode orderOf(Req req, ObjectNode customer) {
        ObjectNode order = Data.byId(data.orders, req.param("orderId"));
        boolean own = order != null && order.path("customerId").asText().equals(customer.path("id").asText())
                && deliveryId(order).equals(req.param("deliveryId"));
        return own ? order : null;
    }

    /** Where the customer gets the order: the store a pick-up order waits at (CartApi keeps its storeId), else the address. */
    private JsonNode addressOf(JsonNode order, ObjectNode customer) {
        if (order.hasNonNull("storeId")) return Data.byId(data.stores, order.path("storeId").asText());
        if (order.hasNonNull("address")) return order.get("address");
        for (JsonNode each : customer.path("addresses")) {
            if (each.path("id").asText().equals(order.path("addressId").asText())) return each;
        }
        return Backend.JSON.createObjectNode();
    }

    static String addressLine(JsonNode address) {
        String street = Data.firstNonEmpty(Data.text(address.path("address")), Data.text(address.path("street")), "");
        String extra = Data.text(address.path("additionalInfo"));
        // a store's address holds its number
        return street + (address.has("number") ? ", " + address.path("number").asText() : "") + (extra == null || extra.isEmpty() ? "" : " - " + extra)
                + " - " + address.path("neighborhood").asText() + " - " + address.path("city").asText() + "/"
                + address.path("state").asText() + " - " + address.path("zipCode").asText();
    }

    private static long millis(JsonNode order, int hours) {
        return Instant.parse(order.path("date").asText()).plusSeconds(hours * 3600L).toEpochMilli();
    }

    /** When a delivered order arrived: its deliveredAt, else three days after it was placed. */
    private static Instant deliveredAt(JsonNode order) {
        String at = Data.text(order.path("deliveredAt"));
        return at == null ? Instant.ofEpochMilli(millis(order, 72)) : Instant.parse(at);
    }

    /** When an order was canceled: the date of its cancel request (OrderServicesApi), else two hours after it was placed. */
    private static long canceledAt(JsonNode order) {
        for (JsonNode request : order.path("requests")) {
            if (request.path("action").asText().equals("CANCEL")) return Instant.parse(request.path("date").asText()).toEpochMilli();
        }
        return millis(order, 2);
    }

    private static ObjectNode event(String icon, String title, String description, Long date) {
        return obj("icon", icon, "title", title, "description", description, "date", date);
    }

    /**
     * The timeline of an order, one event a stage it reached (TimelineEventDTO: icons are TimelineEventType names), newest
     * first: the app draws the first as the current stage and the last with no line below it.
     */
    private static ArrayNode timeline(JsonNode order) {
        String status = order.path("status").asText();
        ArrayNode events = arr(event("CHECK", "Order placed", "We got your order", millis(order, 0)));
        if (status.equals("CANCELED")) {
            events.insert(0, event("CANCEL", "Order canceled", null, canceledAt(order)));
            return events;
        }
        int stage = stage(status);
        events.insert(0, stage >= 2 ? event("CHECK", "Payment approved", null, millis(order, 1))
                : event("BARCODE", "Waiting for payment", "Pay to have the order sent", millis(order, 0)));
        if (stage >= 3) events.insert(0, event("TRUCK", "On its way", "The carrier has the order", millis(order, 24)));
        if (stage >= 4) events.insert(0, event("HOUSE", "Delivered", null, deliveredAt(order).toEpochMilli()));
        return events;
    }

    /** The sellers of an order's lines, each once: a placed line names its offer's seller, else its product's. */
    private ArrayNode sellersOf(JsonNode order) {
        ArrayNode sellers = Backend.JSON.createArrayNode();
        List<String> ids = new ArrayList<>();
        for (JsonNode line : order.path("lines")) {
            String sellerId = Data.firstNonEmpty(Data.text(line.path("seller")),
                    data.product(line.path("productId").asText()).path("seller").asText());
            if (ids.contains(sellerId)) continue;
            ids.add(sellerId);
            sellers.add(obj("id", sellerId, "name", Data.firstNonEmpty(Data.text(data.seller(sellerId).path("name")), sellerId)));
        }
        return sellers;
    }

    /** The names of an order's sellers, as one text. */
    private String sellerNames(JsonNode order) {
        List<String> names = new ArrayList<>();
        for (JsonNode seller : sellersOf(order)) names.add(seller.path("name").asText());
        return String.join(", ", names);
    }

    /** The products of an order (ProductDTO), each with the after-sale action its order's stage allows. */
    private ArrayNode products(JsonNode order) {
        String status = order.path("status").asText();
        ArrayNode products = Backend.JSON.createArrayNode();
        int index = 0;
        for (JsonNode line : order.path("lines")) {
            JsonNode product = data.product(line.path("productId").asText());
            String lineId = order.path("id").asText() + "-" + (++index);
            ArrayNode actions = Backend.JSON.createArrayNode();
            // A line is exchanged or returned once: after a request (OrderServicesApi) it offers no more.
            if (status.equals("DELIVERED")) {
                if (order.path("requests").isEmpty()) actions.add(obj("id", "EXCHANGE", "name", "Exchange or return", "href", orderLink(order, "exchange")
                        + "&actionId=EXCHANGE&orderlineId=" + lineId + "&deliveredDate=" + deliveredAt(order).toString().substring(0, 10)));
            } else if (!status.equals("CANCELED") && !status.equals("IN_TRANSIT")) {
                actions.add(obj("id", "CANCEL", "name", "Cancel", "href", orderLink(order, "cancel") + "&actionId=CANCEL&orderlineId=" + lineId));
            }
            double price = line.path("price").asDouble();
            int quantity = line.path("quantity").asInt();
            products.add(obj("name", product.path("name").asText(), "image", CatalogApi.image(product),
                    "quantity", String.valueOf(quantity), "price", obj("value", money(price), "total", money(price * quantity)),
                    "actions", actions, "deeplink", CatalogApi.deeplink(product)));
            // a service bought with the line (the warranty) is listed after its product, with the product's picture
            for (JsonNode service : line.path("services")) {
                products.add(obj("name", service.path("name").asText(), "image", CatalogApi.image(product), "quantity", String.valueOf(quantity),
                        "price", obj("value", money(service.path("price").asDouble()), "total", money(service.path("price").asDouble() * quantity)),
                        "actions", arr(), "deeplink", null));
            }
        }
        return products;
    }

    /** One payment a paying means of the order (PaymentOptionDTO): the voucher's part, then what the card, Pix or bank slip paid. */
    private ArrayNode payments(JsonNode order) {
        ArrayNode payments = Backend.JSON.createArrayNode();
        if (voucherPaid(order) > 0) {
            payments.add(obj("option", "VOUCHER", "optionName", "Voucher", "total", money(voucherPaid(order)), "icon", "VOUCHER",
                    "installmentQuantity", 1, "description", money(voucherPaid(order))));
        }
        String type = order.path("payment").asText();
        String name = switch (type) {
            case "PIX" -> "Pix";
            case "BOLETO" -> "Bank slip";
            default -> "Credit card";
        };
        String icon = switch (type) {
            case "PIX" -> "PIX";
            case "BOLETO" -> "BARCODE";
            default -> "GENERICCREDITCARD";
        };
        int installments = order.path("installments").asInt(1);
        JsonNode card = data.cards.get(order.path("card").asText());
        payments.add(obj("option", type, "optionName", name, "total", money(orderTotal(order)), "icon", icon,
                "maskedCardNumber", card == null ? null : card.path("maskedPan").asText(), "installmentQuantity", installments,
                "description", installments > 1 ? installments + "x of " + money(orderTotal(order) / installments)
                        : money(orderTotal(order)) + " in cash"));
        return payments;
    }

    /** GET purchase/{orderId}/delivery/{deliveryId}: one delivery of the customer's order (DeliveryDTO). */
    private Reply delivery(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        ObjectNode order = orderOf(req, customer);
        if (order == null) return Reply.notFound("delivery " + req.param("deliveryId"));
        String status = order.path("status").asText();
        JsonNode address = addressOf(order, customer);
        ArrayNode sellers = sellersOf(order);
        ArrayNode products = products(order);
        double subtotal = 0;
        int quantity = 0;
        for (JsonNode line : order.path("lines")) {
            subtotal += lineTotal(line);
            quantity += line.path("quantity").asInt();
        }
        String purchaseDate = LocalDate.parse(order.path("date").asText().substring(0, 10)).format(DAY);
        boolean unpaidSlip = order.path("payment").asText().equals("BOLETO") && status.equals("PAYMENT_PENDING");
        ArrayNode top = Backend.JSON.createArrayNode();
        if (stage(status) >= 3) {
            top.add(obj("id", "CARRIER_TRACKING", "name", "Track delivery", "href", orderLink(order, "carrier-tracking")));
        }
        // The app's own tracking screen follows a pick-up order at its store and a courier on its way (trackingOf).
        if (stage(status) == 3 || order.hasNonNull("storeId") && stage(status) == 2) {
            top.add(obj("id", "DELIVERY_TRACKING", "name", order.hasNonNull("storeId") ? "Track pick-up" : "Track courier",
                    "href", "https://www.storefront.example/" + order.path("id").asText() + "/tracking?deliveryId=" + deliveryId(order)));
        }
        ArrayNode bottom = arr(obj("id", "PAYMENT_DETAILS", "name", "Payment details"));
        if (hasChat(order)) bottom.add(chatAction(order));
        String recipient = order.hasNonNull("storeId") ? address.path("name").asText()
                : Data.firstNonEmpty(Data.text(address.path("recipientName")), customer.path("name").asText());
        ObjectNode deliveryInfo = obj("header", "Delivery", "components", arr(obj("title", placeTitle(order), "subtitle", recipient,
                "content", addressLine(address), "alerts", arr())));
        return Reply.ok(obj("type", "CONVENTIONAL",
                // The payment detail puts the currency before these amounts itself.
                "order", obj("id", order.path("id").asText(), "sellers", sellers, "priceWithoutDiscount", amount(subtotal),
                        "total", amount(orderTotal(order) + voucherPaid(order)), "productQuantity", quantity,
                        "promotion", amount(Math.max(0, subtotal + order.path("freight").asDouble() - orderTotal(order) - voucherPaid(order))),
                        "freight", amount(order.path("freight").asDouble()), "paymentOption", payments(order),
                        // The see-products screen reads the purchase date in UTC, as the order holds it.
                        "actions", hasChat(order) ? arr(chatAction(order)) : arr(), "products", products,
                        "purchaseDate", order.path("date").asText()),
                "from", sellerNames(order), "to", recipient,
                "addressToDelivery", obj("address", addressLine(address), "reference", Data.text(address.path("reference"))),
                "status", statusOf(order, customer),
                "alerts", status.equals("PAYMENT_PENDING") ? arr(obj("message", "We are waiting for your payment", "level", "WARNING")) : arr(),
                "description", statusText(status), "secondaryDescription", "Ordered on " + purchaseDate,
                "soldAndDeliveryBy", obj("soldBy", sellerNames(order), "shippedBy", sellerNames(order), "fulfillment", false),
                "products", products, "timeline", obj("events", timeline(order)), "color", statusColor(status),
                "deliveryInfo", deliveryInfo, "badges", arr(),
                "buttons", obj("top", top, "bottom", bottom),
                "seller", sellers.get(0), "bankSlip", unpaidSlip ? obj("barCode", AccountApi.bankSlipLine(order),
                        "message", "Pay the bank slip to have the order sent") : null,
                // A Pix waiting for payment carries the code the customer was given at the Pix step (CartApi).
                "pix", status.equals("PAYMENT_PENDING") ? order.get("pix") : null));
    }

    /** The title of where an order goes: the store a pick-up order waits at, as the checkout names it, else its address. */
    private static String placeTitle(JsonNode order) {
        return order.hasNonNull("storeId") ? "Pick up at" : "Delivery address";
    }

    /** An amount in reais without the currency, as "1.234,56". */
    private static String amount(double value) {
        return money(value).substring(3);
    }

    private static ObjectNode statusOf(JsonNode order) {
        String status = order.path("status").asText();
        // The tracking screen reads the ETA in UTC.
        String eta = Instant.parse(order.path("date").asText()).plus(5, ChronoUnit.DAYS).toString();
        return obj("eta", stage(status) < 4 && !status.equals("CANCELED") ? eta : null, "etaInHour", false,
                "progress", obj("actualStage", stage(status), "stagesQuantity", 4),
                "beam", obj("message", statusText(status), "color", statusColor(status)));
    }

    /** A delivery's status with where its store, courier and customer are, as /tracking places them: one on its way has its courier's location. */
    private ObjectNode statusOf(JsonNode order, ObjectNode customer) {
        return statusOf(order).set("tracking", trackingOf(order, customer));
    }

    /** GET purchase/{orderId}/delivery/{deliveryId}/status: the delivery's progress (StatusDTO). */
    private Reply status(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        ObjectNode order = orderOf(req, customer);
        return order == null ? Reply.notFound("delivery " + req.param("deliveryId")) : Reply.ok(statusOf(order, customer));
    }

    /** GET purchase/{orderId}/delivery/{deliveryId}/tracking: where the store, the courier and the customer are (TrackingDTO). */
    private Reply tracking(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        ObjectNode order = orderOf(req, customer);
        return order == null ? Reply.notFound("delivery " + req.param("deliveryId")) : Reply.ok(trackingOf(order, customer));
    }

    /** Where the store, the courier (while the order is on its way) and the customer are. */
    private ObjectNode trackingOf(JsonNode order, ObjectNode customer) {
        JsonNode address = addressOf(order, customer);
        JsonNode zip = Data.byField(data.zipCodes, "zipCode", address.path("zipCode").asText());
        double lat = zip == null ? -23.5614 : zip.path("latitude").asDouble(-23.5614);
        double lng = zip == null ? -46.6559 : zip.path("longitude").asDouble(-46.6559);
        int stage = stage(order.path("status").asText());
        double done = stage >= 4 ? 1.0 : stage == 3 ? 0.5 : 0.0;
        ObjectNode store = obj("location", obj("latitude", lat + 0.02, "longitude", lng + 0.02), "name", sellerNames(order));
        ObjectNode client = obj("location", obj("latitude", lat, "longitude", lng), "name", customer.path("name").asText());
        ObjectNode courier = obj("location", obj("latitude", lat + 0.02 * (1 - done), "longitude", lng + 0.02 * (1 - done)),
                "name", "Courier", "motorized", true, "vehicleType", "carro");
        return obj("store", store, "client", client, "courier", stage == 3 ? courier : null, "eta", Data.text(statusOf(order).path("eta")));
    }

    /** GET purchase/{orderId}/delivery/{deliveryId}/carrier-tracking: the carrier's view of a delivery (CarrierTrackingDTO). */
    private Reply carrierTracking(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        ObjectNode order = orderOf(req, customer);
        if (order == null) return Reply.notFound("delivery " + req.param("deliveryId"));
        String status = order.path("status").asText();
        String code = "BR" + order.path("id").asText().replaceAll("\\D", "") + "SP";
        JsonNode address = addressOf(order, customer);
        ArrayNode alerts = stage(status) < 3 ? arr(obj("message", "The carrier has not picked the order up yet", "level", "INFO")) : arr();
        return Reply.ok(obj("color", statusColor(status), "alerts", alerts, "status", statusText(status),
                "timeline", obj("events", timeline(order)),
                "trackingInfo", obj("alerts", arr(), "title", "Tracking code", "subtitle", "Carrier: Transportadora Exemplo", "content", code,
                        "button", obj("id", "COPY_TRACKING_CODE", "name", "Copy code", "copyText", code)),
                "deliveryInfo", obj("header", "Delivery", "components", arr(obj("title", placeTitle(order),
                        "subtitle", Data.text(address.path(order.hasNonNull("storeId") ? "name" : "recipientName")), "content", addressLine(address), "alerts", arr())))));
    }

    /** GET checkout/order/last?customerId=: the customer's newest order; 404 when there is none. */
    private Reply lastOrder(Req req) {
        ObjectNode customer = data.customer(req.query("customerId"));
        if (customer == null) return Reply.notFound("customer " + req.query("customerId"));
        List<ObjectNode> orders = ordersOf(customer.path("id").asText(), null);
        if (orders.isEmpty()) return Reply.notFound("an order of customer " + req.query("customerId"));
        JsonNode order = orders.get(0);
        return Reply.ok(obj("id", order.path("id").asText(), "status", order.path("status").asText(),
                "date", order.path("date").asText(), "total", orderTotal(order)));
    }

    // ---------------------------------------------------------------------------------------------- vouchers

    // ---------------------------------------------------------------------------------------------- vouchers

    /** A voucher's status as the app names them (VoucherStatus): an active voucher past its date is EXPIRED. */
    static String voucherStatus(JsonNode voucher) {
        String status = voucher.path("status").asText();
        if (status.equals("ACTIVE")) {
            return LocalDate.parse(voucher.path("expiresAt").asText()).isBefore(LocalDate.now(ZoneOffset.UTC)) ? "EXPIRED" : "AVAILABLE";
        }
        return status;
    }

    /** A day of the data set as the app's voucher dates come (yyyy-MM-dd'T'HH:mm:ss'Z'). */
    private static String instant(String day) {
        return day.length() == 10 ? day + "T00:00:00Z" : day;
    }

    /** GET /voucher?customerId=&status=&offset=&limit=: the customer's vouchers of a status, or all of them (VouchersDTO). */
    private Reply vouchers(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        String status = req.query("status", "ALL");
        ArrayNode list = Backend.JSON.createArrayNode();
        for (ObjectNode voucher : Data.allByField(data.vouchers, "customerId", customer.path("id").asText())) {
            String current = voucherStatus(voucher);
            if (!status.equalsIgnoreCase("ALL") && !status.equalsIgnoreCase(current)) continue;
            String created = instant(Data.firstNonEmpty(Data.text(voucher.path("createdAt")), "2024-01-01"));
            list.add(obj("id", voucher.path("code").asText(), "sacId", voucher.path("id").asText(), "name", voucher.path("code").asText(),
                    "description", voucher.path("origin").asText(), "value", money(voucher.path("value").asDouble()),
                    "balanceAvailable", current.equals("AVAILABLE") || current.equals("BLOCKED") ? money(voucher.path("value").asDouble()) : money(0),
                    "creationDate", created, "expirationDate", instant(voucher.path("expiresAt").asText()),
                    "color", current.equals("AVAILABLE") ? "#2E7D32" : current.equals("BLOCKED") ? "#F9A825" : "#757575", "status", current,
                    "history", arr(obj("description", voucher.path("origin").asText(), "date", created))));
        }
        // The app's pages start at offset 1 (the first order).
        int offset = Math.max(1, req.queryInt("offset", 1)) - 1;
        int limit = Math.max(1, req.queryInt("limit", 20));
        ArrayNode page = Backend.JSON.createArrayNode();
        for (int i = offset; i < Math.min(list.size(), offset + limit); i++) page.add(list.get(i));
        return Reply.ok(obj("vouchers", page));
    }

    /** PUT octopus/voucher/{sacId}/unblock?customerId=: a blocked voucher of the customer becomes usable. */
    private Reply unblockVoucher(Req req) {
        ObjectNode customer = data.customerOf(req);
        if (customer == null) return loginNeeded();
        ObjectNode voucher = Data.byId(data.vouchers, req.param("sacId"));
        if (voucher == null || !voucher.path("customerId").asText().equals(customer.path("id").asText())) return Reply.notFound("voucher " + req.param("sacId"));
        if (!voucher.path("status").asText().equals("BLOCKED")) return Reply.error(422, "VOUCHER_NOT_BLOCKED", "The voucher is not blocked");
        voucher.put("status", "ACTIVE");
        return Reply.empty(204);
    }

    // ---------------------------------------------------------------------------------------------- wishlists

    private ObjectNode wishlistSummary(Req req, JsonNode list, boolean withProducts) {
        ArrayNode products = Backend.JSON.createArrayNode();
        for (JsonNode id : list.path("products")) {
            JsonNode product = data.product(id.asText());
            if (withProducts && product != null) {
                products.add(obj("id", product.path("id").asText(), "sku", product.path("skus").path(0).path("id").asText(),
                        "images", arr(obj("big", CatalogApi.image(product))), "link", CatalogApi.deeplink(product)));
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
            lists.add(wishlistSummary(req, list, true));
        }
        return Reply.ok(obj("wishlists", lists, "_results", obj("total", lists.size(), "limit", lists.size(), "offset", 0)));
    }

    /** GET wishlist/{id}: the products of one of the customer's lists (WishlistResponseDTO). */
    private Reply wishlist(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        ObjectNode list = Data.byId(data.wishlists, req.param("listId"));
        if (list == null || !list.path("customerId").asText().equals(customer.path("id").asText())) return Reply.notFound("list " + req.param("listId"));
        return Reply.ok(wishlistPage(data, list.path("id").asText(), list.path("name").asText(), list.path("default").asBoolean(),
                customer.path("id").asText(), list.path("products"), req));
    }

    /** A page (offset, limit of the query) of a list's products as the BFF answers it (WishlistResponseDTO). */
    static ObjectNode wishlistPage(Data data, String id, String name, boolean main, String ownerId, JsonNode ids, Req req) {
        ArrayNode products = Backend.JSON.createArrayNode();
        int offset = req.queryInt("offset", 0);
        int limit = req.queryInt("limit", 20);
        for (int i = offset; i < Math.min(ids.size(), offset + limit); i++) {
            JsonNode product = data.product(ids.get(i).asText());
            JsonNode sku = product.path("skus").path(0);
            products.add(obj("prodId", product.path("id").asText(), "name", product.path("name").asText(),
                    "image", CatalogApi.image(product), "rating", data.rating(product.path("id").asText()),
                    "numReviews", data.reviewsOf(product.path("id").asText()).size(), "stock", product.path("stock").asInt() > 0,
                    "sku", obj("id", sku.path("id").asText(), "diff", sku.path("name").asText()), "productSku", sku.path("id").asText(),
                    "partnerId", product.path("seller").asText(), "partnerName", data.seller(product.path("seller").asText()).path("name").asText(),
                    "price", money(product.path("price").asDouble()), "offerId", "offer-" + product.path("id").asText(),
                    // The list price above the price reads as the former price (the card strikes a PRICE_FROM through).
                    "priceHeadline", CatalogApi.discount(product) > 0 ? obj("title", money(product.path("listPrice").asDouble()), "type", "PRICE_FROM") : null,
                    "discountBadgeText", CatalogApi.discount(product) > 0 ? CatalogApi.discount(product) + "%" : null));
        }
        return obj("id", id, "name", name, "main", main, "ownerId", ownerId, "products", products,
                "_result", obj("total", ids.size(), "limit", limit, "offset", offset));
    }

    // ---------------------------------------------------------------------------------------------- reviews

    /** GET product-review?product.id=&offset=&limit=&sortBy=&rating=: a product's reviews (ProductReviewDTO). */
    private Reply reviews(Req req) {
        String productId = req.query("product.id");
        if (data.product(productId) == null) return Reply.notFound("product " + productId);
        List<JsonNode> reviews = new ArrayList<>(data.reviewsOf(productId));
        String rating = req.query("rating", "");
        if (!rating.isEmpty()) reviews.removeIf(review -> !rating.contains(review.path("rating").asText()));
        Comparator<JsonNode> order = null;
        for (String key : req.query("sortBy", "").split(",")) {
            Comparator<JsonNode> by = key.startsWith("rating:") ? Comparator.comparingInt((JsonNode review) -> review.path("rating").asInt())
                    : key.startsWith("createdAt:") ? Comparator.comparing((JsonNode review) -> review.path("date").asText()) : null;
            if (by == null) continue;
            by = key.endsWith(":desc") ? by.reversed() : by;
            order = order == null ? by : order.thenComparing(by);
        }
        if (order != null) reviews.sort(order);
        int offset = req.queryInt("offset", 0);
        int limit = req.queryInt("limit", 10);
        ArrayNode page = Backend.JSON.createArrayNode();
        for (int i = offset; i < Math.min(reviews.size(), offset + limit); i++) {
            JsonNode review = reviews.get(i);
            page.add(obj("id", review.path("id").asText(), "owner", obj("name", review.path("author").asText()),
                    "rating", review.path("rating").asInt(),
                    "text", obj("title", review.path("title").asText(), "description", review.path("text").asText()),
                    "feedback", obj("upvotes", review.path("upvotes").asInt(), "downvotes", review.path("downvotes").asInt()), "sku", obj("id", productId),
                    "badges", data.bought(review.path("customerId").asText(), productId) ? arr("verified_purchaser") : null,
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
        if (customer == null) customer = data.customerOfToken(req.field("/owner/token"));
        if (customer != null) {
            for (JsonNode review : data.reviewsOf(productId)) {
                if (customer.path("id").asText().equals(review.path("customerId").asText())) {
                    return Reply.error(409, "ALREADY_REVIEWED", "This product was already reviewed");
                }
            }
        }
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

    /**
     * GET product/{id}/form-review?sku=: the review form of a product, its skus as one selector. The link of each
     * option asks for the form of that sku; its query is the sku id, which the app reads as the sku to review.
     */
    private Reply productReviewForm(Req req) {
        JsonNode product = data.product(req.param("productId"));
        if (product == null) return Reply.notFound("product " + req.param("productId"));
        return Reply.ok(reviewForm(req, product, req.query("sku"), arr()));
    }

    /**
     * GET purchase/delivery/{id}/form-review?orderId=&sku=&customerId= (access-token header): the form for a
     * product of the customer's order, with the chat and return buttons of that order.
     */
    private Reply purchaseReviewForm(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        ObjectNode order = Data.byId(data.orders, req.query("orderId"));
        if (order == null || !order.path("customerId").asText().equals(customer.path("id").asText())
                || !req.param("deliveryId").startsWith(order.path("id").asText())) {
            return Reply.notFound("delivery " + req.param("deliveryId"));
        }
        String sku = req.query("sku", "");
        JsonNode line = sku.isEmpty() ? order.path("lines").path(0) : null;
        for (JsonNode candidate : order.path("lines")) {
            if (sku.equals(candidate.path("skuId").asText()) || sku.equals(candidate.path("productId").asText())) line = candidate;
        }
        JsonNode product = line == null || line.isMissingNode() ? null : data.product(line.path("productId").asText());
        if (product == null) return Reply.notFound("product of order " + order.path("id").asText());
        String orderUrl = "https://www.storefront.example/minha-conta/pedido/" + order.path("id").asText();
        ArrayNode buttons = arr(obj("id", "CHAT_OFF", "href", orderUrl + "/atendimento"),
                obj("id", "RETURN", "href", orderUrl + "/troca-ou-devolucao"));
        return Reply.ok(reviewForm(req, product, line.path("skuId").asText(), buttons));
    }

    private ObjectNode reviewForm(Req req, JsonNode product, String sku, ArrayNode buttons) {
        String id = product.path("id").asText();
        String image = "http://" + Data.firstNonEmpty(req.header("Host"), "localhost:" + Backend.DEFAULT_PORT) + "/images/product-" + id + ".png";
        JsonNode selected = product.path("skus").path(0);
        for (JsonNode item : product.path("skus")) {
            if (item.path("id").asText().equals(sku)) selected = item;
        }
        ArrayNode options = Backend.JSON.createArrayNode();
        for (JsonNode item : product.path("skus")) {
            options.add(obj("value", item.path("name").asText(), "image", image, "availability", product.path("stock").asInt() > 0,
                    "selected", item == selected, "_link", "/product/" + id + "/form-review?" + item.path("id").asText()));
        }
        ArrayNode selectors = options.isEmpty() ? arr() : arr(obj("value", "Variation", "title", selected.path("name").asText(), "options", options));
        return obj("name", product.path("name").asText(), "image", image, "selector", selectors, "buttons", buttons);
    }

    /** GET product-stats?productId=: the average and the count of each rating. */
    private Reply reviewStats(Req req) {
        String productId = req.query("productId");
        if (data.product(productId) == null) return Reply.notFound("product " + productId);
        var ratingCounts = data.ratingCounts(productId);
        int total = 0;
        int sum = 0;
        for (var entry : ratingCounts.entrySet()) {
            total += entry.getValue();
            sum += entry.getKey() * entry.getValue();
        }
        ObjectNode distribution = Backend.JSON.createObjectNode();
        for (int stars = 1; stars <= 5; stars++) {
            int count = ratingCounts.getOrDefault(stars, 0);
            distribution.set("rating_" + stars, obj("count", count, "sum", stars * count,
                    "percentage", (total == 0 ? 0 : Math.round(100.0 * count / total)) + "%"));
        }
        return Reply.ok(obj("productId", productId, "rating", obj("calculated", total == 0 ? 0.0 : Math.round(10.0 * sum / total) / 10.0,
                "count", total, "sum", sum, "distribution", distribution)));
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
                "message", text, "notificationDate", NOTIFICATION_DATE.format(Instant.now()), "status", "UNREAD", "title", title, "url", link,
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

    /** POST customer/{id}/notification (ExuSaveNotificationRequest): a push saved to the inbox; Location names it. */
    private Reply saveMessage(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        String id = data.newId("push-");
        ObjectNode message = message(customer, id, text(req, "/title"), text(req, "/message"), text(req, "/deepLink"));
        message.put("image", text(req, "/image"));
        message.put("url", text(req, "/url"));
        message.put("name", text(req, "/name"));
        message.put("trackingId", Data.firstNonEmpty(req.field("/trackingId"), id));
        message.put("type", Data.firstNonEmpty(req.field("/type"), "DEFAULT"));
        synchronized (data) {
            inboxOf(customer).insert(0, message);
        }
        return Reply.json(201, obj("_id", id)).withHeader("Location", "/customer/" + customer.path("id").asText() + "/notification/" + id);
    }

    private static String text(Req req, String pointer) {
        String value = req.field(pointer);
        return value == null ? "" : value;
    }

    /** GET customer/{id}/notification/count: how many of the customer's messages are unread. */
    private Reply unreadMessages(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        int unread = 0;
        for (JsonNode message : inboxOf(customer)) {
            if (message.path("status").asText().equalsIgnoreCase("unread")) unread++;
        }
        return Reply.ok(obj("unreadNotifications", unread));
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

    /**
     * GET notification-preferences: the opt-ins the app offers (NotificationPrefsDTO). The app keeps whether each one
     * is on; the ids of the PUSHER ones are the opt-ins it registers with the push service (pusher/device).
     */
    private Reply preferences(Req req) {
        return Reply.ok(obj(
                "globalNotificationToggle", optIn("deactivateSetting", "Notifications", "All notifications of the app", "PUSHER"),
                "optins", arr(optIn("ORDER_TRACKING", "My orders", "Each step of your orders", "PUSHER"),
                        optIn("PRODUCT_NOTIFICATION", "Favorites", "Price drops of your favorite products", "PUSHER"),
                        optIn("QNA_NOTIFICATION", "Questions and answers", "Answers to your questions", "PUSHER"),
                        optIn("eventSetting", "Offers", "Offers and events by e-mail and push", "Responsys"))));
    }

    private static ObjectNode optIn(String id, String title, String description, String type) {
        return obj("id", id, "title", title, "description", description, "type", type);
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
}
