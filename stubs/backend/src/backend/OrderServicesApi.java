// The backend replacement for the after-sale servers: exchange, return and cancel of an order (tdc) and the order chat.
package backend;

import static backend.Backend.arr;
import static backend.Backend.obj;
import static backend.CatalogApi.money;

import backend.Backend.Reply;
import backend.Backend.Req;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the exchange, return and cancel screens of an order line (bff/tdc/exchange, bff/tdc/notification,
 * bff/tdc/carrier-planning), takes the request (POST bff/tdc/instance) and lists those sent (GET); serves the chat of a delivery
 * (octopus/purchase/chat), takes its messages (octopus/charlie/customer/chats) and its picture uploads
 * (octopus/papyrus/files/deliveries/{id}/upload), and serves the uploaded pictures (octopus/papyrus/files/{name}).
 */
final class OrderServicesApi {

    private static final DateTimeFormatter CHAT_DAY = DateTimeFormatter.ofPattern("dd/MM/yy");
    private static final DateTimeFormatter CHAT_TIME = DateTimeFormatter.ofPattern("HH:mm");

    private final Data data;
    /** delivery id -> the chat's messages, oldest first. */
    private final Map<String, ArrayNode> chats = new ConcurrentHashMap<>();
    /** file name -> an uploaded file. */
    private final Map<String, Upload> files = new ConcurrentHashMap<>();

    private record Upload(byte[] bytes, String contentType) {
    }

    private OrderServicesApi(Data data) {
        this.data = data;
    }

    static void register(Backend backend, Data data) {
        OrderServicesApi api = new OrderServicesApi(data);
        backend.on("GET", "bff/tdc/exchange", api::exchangeOrCancel);
        backend.on("GET", "bff/tdc/notification", api::notification);
        backend.on("GET", "bff/tdc/carrier-planning", api::carrierPlanning);
        backend.on("POST", "bff/tdc/instance", api::request);
        backend.on("GET", "bff/tdc/instance", api::requests);
        backend.on("GET", "octopus/purchase/chat", api::chat);
        backend.on("POST", "octopus/charlie/customer/chats", api::sendMessage);
        backend.on("POST", "octopus/papyrus/files/deliveries/{deliveryId}/upload", api::upload);
        backend.on("GET", "octopus/papyrus/files/{name}", api::file);
    }

    private static Reply loginNeeded() {
        return Reply.error(401, "INVALID_TOKEN", "The session has expired, log in again");
    }

    /** The customer's order whose delivery the request names (query deliveryId), or null. */
    private ObjectNode orderOfDelivery(ObjectNode customer, String deliveryId) {
        for (JsonNode order : data.orders) {
            if (OrdersApi.deliveryId(order).equals(deliveryId) && order.path("customerId").asText().equals(customer.path("id").asText())) {
                return (ObjectNode) order;
            }
        }
        return null;
    }

    /** The line of an order named by its line id (order id and position), or null. */
    private static JsonNode lineOf(JsonNode order, String lineId) {
        JsonNode lines = order.path("lines");
        for (int i = 0; i < lines.size(); i++) {
            if ((order.path("id").asText() + "-" + (i + 1)).equals(lineId)) return lines.get(i);
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------- exchange, return, cancel

    /** The last day an order line may be exchanged or returned: the order's exchangeUntil, else 30 days after it was placed. */
    private static LocalDate exchangeUntil(JsonNode order) {
        if (order.hasNonNull("exchangeUntil")) return LocalDate.parse(order.path("exchangeUntil").asText());
        return LocalDate.parse(order.path("date").asText().substring(0, 10)).plusDays(30);
    }

    private ObjectNode productObj(JsonNode order, String lineId, JsonNode line, String action) {
        JsonNode product = data.product(line.path("productId").asText());
        return obj("deliveryId", OrdersApi.deliveryId(order), "orderId", order.path("id").asText(),
                "action", obj("id", action, "type", action),
                "originalItems", arr(obj("id", lineId, "skuId", line.path("skuId").asText(), "quantity", line.path("quantity").asInt(),
                        "name", product.path("name").asText(), "purchaseValue", line.path("price").asDouble(),
                        "productId", product.path("id").asText())));
    }

    /** An order still waiting for its payment has paid nothing, so nothing of it is refunded. */
    private static boolean unpaid(JsonNode order) {
        return order.path("status").asText().equals("PAYMENT_PENDING");
    }

    /**
     * One quantity option a unit of the line, each refunding that many units by the ways the order's payment allows; an
     * unpaid order's one option says there is nothing to refund (the app's form asks for one to be chosen).
     */
    private static ArrayNode quantityOptions(JsonNode order, JsonNode line) {
        ArrayNode options = Backend.JSON.createArrayNode();
        for (int quantity = 1; quantity <= line.path("quantity").asInt(); quantity++) {
            // a unit refunds what was paid for it, the services bought with it (the warranty) included
            double value = quantity * OrdersApi.lineTotal(line) / line.path("quantity").asInt();
            ArrayNode refunds = arr(obj("id", "VOUCHER", "group", "VOUCHER", "value", value, "label", "Voucher of " + money(value)));
            String payment = order.path("payment").asText();
            refunds.add(payment.equals("CREDIT_CARD")
                    ? obj("id", "CREDIT_CARD", "group", "ORIGINAL", "value", value, "label", "Refund to the credit card")
                    : obj("id", "CREDIT_ACCOUNT", "group", "ORIGINAL", "value", value, "label", "Transfer to a bank account"));
            if (unpaid(order)) refunds = arr(obj("id", "NO_REFUND", "group", "NONE", "value", 0, "label", "Nothing to refund, the order was not paid"));
            options.add(obj("label", quantity + (quantity == 1 ? " unit" : " units"), "value", quantity,
                    "refundOptions", obj("label", unpaid(order) ? "Refund" : "How do you want your money back?", "refundValues", refunds)));
        }
        return options;
    }

    private static ArrayNode reasons() {
        return arr(obj("label", "The product arrived damaged", "reasonId", "DAMAGED", "causeId", "QUALITY"),
                obj("label", "The product is not what I ordered", "reasonId", "WRONG_PRODUCT", "causeId", "LOGISTICS"),
                obj("label", "I gave up on it", "reasonId", "REGRET", "causeId", "CUSTOMER"));
    }

    private static ArrayNode banks() {
        return arr(obj("bankId", "001", "bankValue", "001", "action", "Banco do Brasil"),
                obj("bankId", "104", "bankValue", "104", "action", "Caixa Economica Federal"),
                obj("bankId", "341", "bankValue", "341", "action", "Itau"));
    }

    private static ObjectNode deadlineReached(String title) {
        return obj("messageTitle", title,
                "messageInstructions", arr("The period to ask for this has ended.", "Talk to us in the chat if you need help."),
                "buttonChatTitle", "Talk to us", "buttonChatHref", "", "buttonBackTitle", "Back to my orders");
    }

    /**
     * GET tdc/exchange?actionId=&orderlineId=&deliveryId=&customerId=: the options to exchange or return an order line
     * (actionId EXCHANGE or RETURN, ExchangeResultDTO) or to cancel it (CANCEL, CancelResultDTO), in a result list.
     */
    private Reply exchangeOrCancel(Req req) {
        ObjectNode customer = data.customerOf(req);
        if (customer == null) return loginNeeded();
        ObjectNode order = orderOfDelivery(customer, req.query("deliveryId"));
        JsonNode line = order == null ? null : lineOf(order, req.query("orderlineId"));
        if (line == null) return Reply.notFound("order line " + req.query("orderlineId"));
        String action = req.query("actionId", "EXCHANGE").toUpperCase();
        String status = order.path("status").asText();
        JsonNode product = data.product(line.path("productId").asText());
        ObjectNode common = obj("productTitle", product.path("name").asText(), "productPrice", money(line.path("price").asDouble()),
                "productImage", "", "commentLabel", "Tell us more (optional)", "name", customer.path("name").asText(),
                "cpf", customer.path("cpf").asText());
        if (action.equals("CANCEL")) {
            if (status.equals("CANCELED")) {
                common.put("warningTitle", "Order already canceled");
                common.put("warningText", "This order was canceled before.");
            } else if (status.equals("IN_TRANSIT") || status.equals("DELIVERED")) {
                common.setAll(deadlineReached("The order can no longer be canceled"));
            }
            // The instruction is what the screen shows once the request is sent.
            common.setAll(obj("screenTitle", "Cancel order", "instructionTitle", "We got the cancellation of " + product.path("name").asText(),
                    "instructionBody", unpaid(order) ? "Nothing was paid, so nothing is charged." : "Your money comes back the way you chose.",
                    "quantityOptionsLabel", "How many units?", "quantityOptions", quantityOptions(order, line),
                    "reasonOptionsLabel", "Why?", "reasonOptionsSearch", "Search a reason", "reasonOptions", reasons(),
                    "bankOptionsLabel", "Bank", "bankOptions", banks(), "bankTitle", "Bank account for the refund",
                    "bankAgencyLabel", "Agency", "bankAgencyDigitLabel", "Digit", "bankAccountLabel", "Account",
                    "bankAccountDigitLabel", "Digit", "bankDescription", "The account must be in the name of the order's holder.",
                    "buttonLabel", "Cancel order", "buttonType", "POST", "productObj", productObj(order, req.query("orderlineId"), line, "CANCEL")));
            return Reply.ok(obj("result", arr(common)));
        }
        if (!status.equals("DELIVERED")) {
            common.put("warningTitle", "Not delivered yet");
            common.put("warningText", "An order can be exchanged or returned once it is delivered.");
        } else if (exchangeUntil(order).isBefore(LocalDate.now(ZoneOffset.UTC))) {
            common.setAll(deadlineReached("The exchange period has ended"));
        }
        // A delivered line goes back to the store: the button first asks how (GET tdc/carrier-planning), then sends.
        String buttonType = status.equals("DELIVERED") ? "GET" : "POST";
        ArrayNode sameProduct = arr(obj("id", "SAME_PRODUCT", "label", "The same product", "value", line.path("skuId").asText()));
        common.setAll(obj("instructionTitle", "We got your request for " + product.path("name").asText(),
                "instructionBody", "We will e-mail you the next steps.",
                "initialOptionsLabel", "What do you want to do?",
                "initialOptions", arr(obj("id", "EXCHANGE", "label", "Exchange"), obj("id", "RETURN", "label", "Return")),
                "exchange", obj("quantityOptions", quantityOptions(order, line), "quantityOptionsLabel", "How many units?",
                        "typeProductOptions", sameProduct, "typeProductLabel", "Exchange for", "reasonOptionsLabel", "Why?",
                        "reasonOptionsSearch", "Search a reason", "buttonType", buttonType,
                        "productObj", productObj(order, req.query("orderlineId"), line, "EXCHANGE"), "buttonLabel", "Ask for the exchange"),
                "return", obj("quantityOptions", quantityOptions(order, line), "quantityOptionsLabel", "How many units?",
                        "reasonOptions", reasons(), "reasonOptionsLabel", "Why?", "reasonOptionsSearch", "Search a reason",
                        "buttonLabel", "Ask for the return", "buttonType", buttonType,
                        "productObj", productObj(order, req.query("orderlineId"), line, "RETURN"),
                        "bankOptions", banks(), "bankTitle", "Bank account for the refund", "bankOptionsLabel", "Bank",
                        "bankAgencyLabel", "Agency", "bankAgencyDigitLabel", "Digit", "bankAccountLabel", "Account",
                        "bankAccountDigitLabel", "Digit", "bankDescription", "The account must be in the name of the order's holder.")));
        return Reply.ok(obj("result", arr(common)));
    }

    /** GET tdc/notification?...&orderId=&deliveredDate=: the same options, as the exchange notification opens them. */
    private Reply notification(Req req) {
        Reply reply = exchangeOrCancel(req);
        if (reply.status != 200) return reply;
        try {
            JsonNode list = Backend.JSON.readTree(reply.body).path("result");
            return Reply.ok(obj("success", true, "httpStatusCode", 200, "result", list.path(0)));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET tdc/carrier-planning?quantity=&option=&deliveryId=&skuId=&customerId=: how the units go back (ResultDevolutionDTO). */
    private Reply carrierPlanning(Req req) {
        ObjectNode customer = data.customerOf(req);
        if (customer == null) return loginNeeded();
        ObjectNode order = orderOfDelivery(customer, req.query("deliveryId"));
        if (order == null) return Reply.notFound("delivery " + req.query("deliveryId"));
        int quantity = Math.max(1, req.queryInt("quantity", 1));
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        ArrayNode options = Backend.JSON.createArrayNode();
        options.add(obj("id", "POST_OFFICE", "label", "Drop it at a post office", "value", "POST_OFFICE",
                "obj", obj("collectDate", today.plusDays(1).toString(), "contractId", "C-" + order.path("id").asText(), "id", "POST_OFFICE",
                        "name", "Post office", "returnDate", today.plusDays(7).toString(), "returnType", "DROP_OFF", "transitTime", 7)));
        if (quantity <= 2) {
            options.add(obj("id", "PICK_UP", "label", "We pick it up at your address", "value", "PICK_UP",
                    "obj", obj("collectDate", today.plusDays(3).toString(), "contractId", "C-" + order.path("id").asText(), "id", "PICK_UP",
                            "name", "Carrier pick-up", "returnDate", today.plusDays(10).toString(), "returnType", "PICK_UP", "transitTime", 10)));
        }
        return Reply.ok(obj("id", "CARRIER", "label", "How do you want to send it back?", "hintCarrier", "Pack the product in its box",
                "buttonLabel", "Continue", "carrierOptions", options));
    }

    /**
     * POST tdc/instance?customerId= with the list of modifications (OrderModificationDTO): the first names the action
     * (CANCEL, EXCHANGE, RETURN) and the order line, an exchange or return also how the product goes back (CARRIER, from
     * tdc/carrier-planning); a cancel cancels the order, a refund to a voucher of a paid order gives the
     * customer a voucher of that value, and the request is kept on the order (TDCResponseDTO).
     */
    private Reply request(Req req) {
        ObjectNode customer = data.customerOf(req);
        if (customer == null) return loginNeeded();
        if (!req.body.isArray() || req.body.isEmpty()) return Reply.error(422, "EMPTY_REQUEST", "No modification was sent");
        JsonNode first = req.body.get(0);
        String action = first.path("id").asText();
        ObjectNode order = orderOfDelivery(customer, first.path("obj").path("deliveryId").asText());
        if (order == null) return Reply.notFound("delivery " + first.path("obj").path("deliveryId").asText());
        String status = order.path("status").asText();
        if (action.equals("CANCEL") && (status.equals("IN_TRANSIT") || status.equals("DELIVERED") || status.equals("CANCELED"))) {
            return Reply.error(422, "NOT_CANCELABLE", "The order can no longer be canceled");
        }
        if (!action.equals("CANCEL") && !status.equals("DELIVERED")) {
            return Reply.error(422, "NOT_DELIVERED", "Only a delivered order can be exchanged or returned");
        }
        boolean carrier = false;
        for (JsonNode modification : req.body) carrier |= modification.path("id").asText().equals("CARRIER");
        if (!action.equals("CANCEL") && !carrier) {
            return Reply.error(422, "NO_CARRIER", "Choose how the product goes back");
        }
        for (JsonNode modification : req.body) {
            if (!modification.path("id").asText().equals("REFUND") || unpaid(order)) continue;
            for (JsonNode refund : modification.path("obj").path("refunds")) {
                if (refund.path("id").asText().equals("VOUCHER") || refund.path("group").asText().equals("VOUCHER")) {
                    String id = data.newId("v-");
                    data.vouchers.add(obj("id", id, "customerId", customer.path("id").asText(), "code", "VALE" + id.substring(2),
                            "value", refund.path("value").asDouble(), "expiresAt", LocalDate.now(ZoneOffset.UTC).plusYears(1).toString(),
                            "createdAt", LocalDate.now(ZoneOffset.UTC).toString(), "status", "ACTIVE",
                            "origin", "Refund of order " + order.path("id").asText()));
                }
            }
        }
        if (action.equals("CANCEL")) order.put("status", "CANCELED");
        order.withArray("requests").add(obj("action", action, "date", Instant.now().toString(), "modifications", req.body));
        return Reply.ok(obj("success", true));
    }

    /** GET tdc/instance?customerId=: the requests the customer sent, each with its order and what it held. */
    private Reply requests(Req req) {
        ObjectNode customer = data.customerOf(req);
        if (customer == null) return loginNeeded();
        ArrayNode requests = Backend.JSON.createArrayNode();
        for (JsonNode order : data.orders) {
            if (!order.path("customerId").asText().equals(customer.path("id").asText())) continue;
            for (JsonNode request : order.path("requests")) {
                requests.add(((ObjectNode) request.deepCopy()).put("orderId", order.path("id").asText()));
            }
        }
        return Reply.ok(obj("result", requests));
    }

    // ---------------------------------------------------------------------------------------------- chat

    private ArrayNode chatOf(ObjectNode order) {
        return chats.computeIfAbsent(OrdersApi.deliveryId(order), id -> arr(obj("id", 1L, "typeName", "TEXT", "side", "LEFT",
                "from", "Store", "date", order.path("date").asText(),
                "text", "Hello! This is the chat of order " + order.path("id").asText() + ". How can we help?")));
    }

    private static ObjectNode messageView(JsonNode message) {
        Instant at = Instant.parse(message.path("date").asText());
        ObjectNode view = obj("id", message.path("id").asLong(), "typeName", message.path("typeName").asText(),
                "side", message.path("side").asText(), "from", message.path("from").asText(),
                "time", CHAT_TIME.format(at.atZone(ZoneOffset.UTC)), "text", Data.text(message.path("text")),
                "title", Data.text(message.path("title")));
        if (message.has("attachment")) view.set("attachment", message.get("attachment"));
        return view;
    }

    /**
     * GET purchase/chat?orderId=&deliveryId=&offset=&limit=: a page of the delivery's chat, offset 1 being the newest
     * message; the page's messages go oldest first, grouped by day (ChatDTO).
     */
    private Reply chat(Req req) {
        ObjectNode customer = data.customerOf(req);
        if (customer == null) return loginNeeded();
        ObjectNode order = orderOfDelivery(customer, req.query("deliveryId"));
        if (order == null || !order.path("id").asText().equals(req.query("orderId"))) return Reply.notFound("delivery " + req.query("deliveryId"));
        ArrayNode messages = chatOf(order);
        int offset = Math.max(1, req.queryInt("offset", 1));
        int limit = Math.max(1, req.queryInt("limit", 10));
        int end = messages.size() - (offset - 1);
        int start = Math.max(0, end - limit);
        ArrayNode groups = Backend.JSON.createArrayNode();
        ObjectNode group = null;
        for (int i = start; i < end; i++) {
            JsonNode message = messages.get(i);
            String day = CHAT_DAY.format(Instant.parse(message.path("date").asText()).atZone(ZoneOffset.UTC));
            if (group == null || !group.path("date").asText().equals(day)) {
                group = obj("date", day, "messages", arr());
                groups.add(group);
            }
            group.withArray("messages").add(messageView(message));
        }
        boolean mediated = false;
        for (JsonNode message : messages) mediated |= message.path("typeName").asText().equals("MEDIATE");
        ObjectNode result = obj("title", "Order " + order.path("id").asText(), "placeholder", "Type a message",
                "messagesGroup", groups, "result", obj("total", messages.size()));
        if (!mediated) result.set("help", obj("title", "Need help?", "message", "Ask ~us~ to join the conversation"));
        return Reply.ok(obj("success", true, "result", result));
    }

    /**
     * POST charlie/customer/chats {orderId, deliveryId, command, messageType, message}: a NOTIFICATE command adds the
     * customer's text or file message, a MEDIATE command asks the store's support to join.
     */
    private Reply sendMessage(Req req) {
        ObjectNode customer = data.customerOfToken(Data.firstNonEmpty(req.header("X-B2W-TOKEN"), req.header("token")));
        if (customer == null) return loginNeeded();
        ObjectNode order = orderOfDelivery(customer, req.field("/deliveryId"));
        if (order == null || !order.path("id").asText().equals(req.field("/orderId"))) return Reply.notFound("delivery " + req.field("/deliveryId"));
        String text = Data.firstNonEmpty(req.field("/message"), "");
        ArrayNode messages = chatOf(order);
        long id = messages.get(messages.size() - 1).path("id").asLong() + 1;
        String now = Instant.now().toString();
        if ("MEDIATE".equals(req.field("/command"))) {
            messages.add(obj("id", id, "typeName", "MEDIATE", "side", "CENTER", "from", "Support", "date", now,
                    "title", "Our support team has joined the conversation"));
            return Reply.empty(204);
        }
        if (text.isBlank()) return Reply.error(422, "EMPTY_MESSAGE", "The message is empty");
        ObjectNode message = obj("id", id, "typeName", "FILE_MESSAGE".equals(req.field("/messageType")) ? "FILE" : "TEXT",
                "side", "RIGHT", "from", customer.path("name").asText(), "date", now);
        if ("FILE_MESSAGE".equals(req.field("/messageType"))) {
            try {
                JsonNode file = Backend.JSON.readTree(text);
                message.set("attachment", obj("href", file.path("url").asText(), "name", file.path("upload").path("name").asText(),
                        "size", file.path("upload").path("size").asText(), "contentType", file.path("upload").path("contentType").asText()));
            } catch (java.io.IOException e) {
                return Reply.error(422, "INVALID_FILE", "The file message is not the upload's answer");
            }
        } else {
            message.put("text", text);
        }
        messages.add(message);
        return Reply.empty(204);
    }

    /**
     * POST papyrus/files/deliveries/{deliveryId}/upload (multipart/form-data, part "file" with its file name and type):
     * keeps the file and answers where it went (FileDTO).
     */
    private Reply upload(Req req) {
        String type = Data.firstNonEmpty(req.header("Content-Type"), "");
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) return Reply.error(422, "NO_FILE", "No file part was sent");
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        for (String part : req.rawBody.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            String headers = part.substring(0, headersEnd);
            Matcher name = Pattern.compile("filename=\"([^\"]+)\"").matcher(headers);
            if (!Pattern.compile(";\\s*name=\"file\"").matcher(headers).find() || !name.find()) continue;
            Matcher partType = Pattern.compile("(?i)Content-Type:\\s*([^\\r\\n]+)").matcher(headers);
            String contentType = partType.find() ? partType.group(1).trim() : "application/octet-stream";
            // The part's bytes (one char a byte, see Backend.handle) end before the CRLF that precedes the next boundary.
            byte[] bytes = part.substring(headersEnd + 4, Math.max(headersEnd + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            if (bytes.length == 0) return Reply.error(422, "EMPTY_FILE", "The file is empty");
            String file = req.param("deliveryId") + "-" + data.newId("") + "-" + name.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(file, new Upload(bytes, contentType));
            String host = Data.firstNonEmpty(req.header("Host"), "localhost:" + Backend.DEFAULT_PORT);
            return Reply.ok(obj("url", "http://" + host + "/octopus/papyrus/files/" + file, "upload", obj("size", bytes.length,
                    "date", Instant.now().toString(), "name", name.group(1), "contentType", contentType)));
        }
        return Reply.error(422, "NO_FILE", "No file part was sent");
    }

    /** GET papyrus/files/{name}: an uploaded file, as it was sent. */
    private Reply file(Req req) {
        Upload upload = files.get(req.param("name"));
        return upload == null ? Reply.notFound("file " + req.param("name")) : Reply.bytes(200, upload.bytes(), upload.contentType());
    }
}
