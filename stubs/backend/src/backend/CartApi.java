// The backend replacement for the cart and checkout servers: carts with lines per cart id, checkout that makes an order.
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
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Serves the BFF cart (bff/cart/...), the old cart API (cart/cart...), the BFF checkout (bff/checkout/...,
 * bff/wallet/..., /checkout/voucher) and the card vault (vault/token...). A cart is
 * {id, customerId, coupon, lines: [{id, productId, skuId, quantity, services: [optionId]}]}; a checkout keeps its
 * cart id, address, freight option, store, payment and voucher; placing the order adds it to the orders of the data
 * set and empties the cart.
 */
final class CartApi {

    private final Data data;

    private CartApi(Data data) {
        this.data = data;
    }

    static void register(Backend backend, Data data) {
        CartApi api = new CartApi(data);
        // BFF cart (CartRestClient of com.b2w.network)
        backend.on("GET", "bff/cart/{cartId}", req -> api.withCart(req, cart -> api.cartView(cart, req)));
        backend.on("POST", "bff/cart/{cartId}", api::updateCart);
        backend.on("GET", "bff/cart/{cartId}/store", req -> api.withCart(req, cart -> api.cartView(cart, req)));
        backend.on("PUT", "bff/cart/{cartId}/line/{lineId}", api::setQuantity);
        backend.on("DELETE", "bff/cart/{cartId}/line/{lineId}", api::removeLine);
        backend.on("POST", "bff/cart/{cartId}/line/{lineId}/service", api::addService);
        backend.on("DELETE", "bff/cart/{cartId}/line/{lineId}/service/{serviceId}", api::removeService);
        backend.on("PUT", "bff/cart/{cartId}/coupon/{couponId}", api::applyCartCoupon);
        backend.on("DELETE", "bff/cart/{cartId}/coupon", api::removeCartCoupon);
        backend.on("GET", "bff/cart", req -> api.withCart(req, cart -> api.cartView(cart, req)));
        // old cart API (feature cart_service), also where the product page adds lines
        backend.on("POST", "cart/cart", api::createCart);
        backend.on("GET", "cart/cart/{cartId}", req -> api.withCart(req, api::legacyCart));
        backend.on("POST", "cart/cart/{cartId}", req -> api.withCart(req, api::legacyCart));
        backend.on("POST", "cart/cart/{cartId}/line", api::addLines);
        backend.on("POST", "bff/cart/{cartId}/line", api::addLines);
        backend.on("POST", "cart/cart/{cartId}/line/{lineId}", api::setQuantity);
        backend.on("DELETE", "cart/cart/{cartId}/line/{lineId}", api::removeLine);
        backend.on("POST", "cart/cart/{cartId}/line/{lineId}/service", api::addService);
        backend.on("DELETE", "cart/cart/{cartId}/line/{lineId}/service/{serviceId}", api::removeService);
        backend.on("PUT", "cart/cart/{cartId}/coupon/{couponId}", api::applyCartCoupon);
        backend.on("DELETE", "cart/cart/{cartId}/coupon", api::removeCartCoupon);
        // BFF checkout (BFFRestClientPF)
        backend.on("POST", "bff/checkout", api::newCheckout);
        backend.on("GET", "bff/checkout/address", api::checkoutAddresses);
        backend.on("GET", "checkout/voucher", api::accountVouchers);
        backend.on("GET", "bff/checkout/order/{orderId}", api::getOrder);
        backend.on("POST", "bff/checkout/{checkoutId}", api::setFreight);
        backend.on("POST", "bff/checkout/{checkoutId}/address", api::setAddress);
        backend.on("GET", "bff/checkout/{checkoutId}/freight", api::freight);
        backend.on("GET", "bff/checkout/{checkoutId}/store", api::stores);
        backend.on("GET", "bff/checkout/{checkoutId}/payment", api::payment);
        backend.on("PUT", "bff/checkout/{checkoutId}/payment", api::setPayment);
        backend.on("GET", "bff/checkout/{checkoutId}/summary", req -> api.withCheckout(req, checkout -> Reply.ok(api.summary(checkout))));
        backend.on("GET", "bff/checkout/{checkoutId}/summary/preview", api::summaryPreview);
        backend.on("GET", "bff/checkout/{checkoutId}/credit-card", api::creditCard);
        backend.on("PUT", "bff/checkout/{checkoutId}/coupon", api::applyCheckoutCoupon);
        backend.on("DELETE", "bff/checkout/{checkoutId}/coupon", api::removeCheckoutCoupon);
        backend.on("POST", "bff/checkout/{checkoutId}/voucher/{code}", api::applyVoucher);
        backend.on("DELETE", "bff/checkout/{checkoutId}/voucher/{code}", api::removeVoucher);
        backend.on("POST", "bff/checkout/{checkoutId}/set-virtual-voucher-message", req ->
                api.withCheckout(req, checkout -> {
                    checkout.set("virtualVoucherMessage", req.body);
                    return Reply.ok(obj());
                }));
        backend.on("POST", "bff/checkout/{checkoutId}/order", api::placeOrder);
        backend.on("GET", "bff/wallet/verify-order/{checkoutId}", api::verifyWallet);
        // card vault (feature vault_token_service)
        backend.on("POST", "vault/token", api::vaultToken);
        backend.on("PUT", "vault/token/{token}/securityCode", api::refreshVaultToken);
    }

    private interface CartAction {
        Reply apply(ObjectNode cart);
    }

    private interface CheckoutAction {
        Reply apply(ObjectNode checkout);
    }

    private Reply withCart(Req req, CartAction action) {
        String id = Data.firstNonEmpty(req.param("cartId"), req.query("cartId"));
        ObjectNode cart = id == null ? null : data.carts.get(id);
        if (cart == null) return Reply.error(404, "CART_NOT_FOUND", "cart " + id + " not found");
        synchronized (data) {
            return action.apply(cart);
        }
    }

    private Reply withCheckout(Req req, CheckoutAction action) {
        ObjectNode checkout = data.checkouts.get(req.param("checkoutId"));
        if (checkout == null) return Reply.error(404, "CHECKOUT_NOT_FOUND", "checkout " + req.param("checkoutId") + " not found");
        synchronized (data) {
            return action.apply(checkout);
        }
    }

    private ObjectNode newCart(String id) {
        ObjectNode cart = obj("id", id);
        cart.putArray("lines");
        data.carts.put(id, cart);
        return cart;
    }

    // ---------------------------------------------------------------------------------------------- cart rules

    private static ObjectNode line(JsonNode cart, String lineId) {
        for (JsonNode line : cart.path("lines")) {
            if (line.path("id").asText().equals(lineId)) return (ObjectNode) line;
        }
        return null;
    }

    private double servicesPrice(JsonNode line, JsonNode product) {
        double total = 0;
        for (JsonNode optionId : line.path("services")) {
            for (JsonNode service : product.path("services")) {
                if (service.path("id").asText().equals(optionId.asText())) total += service.path("price").asDouble();
            }
        }
        return total;
    }

    /** The offer a line was added with ({seller, price}): the product's other offer of that id, else the product's own. */
    private static JsonNode offer(JsonNode line, JsonNode product) {
        for (JsonNode other : product.path("otherOffers")) {
            String id = "offer-" + product.path("id").asText() + "-" + other.path("seller").asText();
            if (id.equals(line.path("offerId").asText())) return other;
        }
        return product;
    }

    double subtotal(JsonNode cart) {
        double total = 0;
        for (JsonNode line : cart.path("lines")) {
            JsonNode product = data.product(line.path("productId").asText());
            total += line.path("quantity").asInt() * (offer(line, product).path("price").asDouble() + servicesPrice(line, product));
        }
        return total;
    }

    int items(JsonNode cart) {
        int items = 0;
        for (JsonNode line : cart.path("lines")) items += line.path("quantity").asInt();
        return items;
    }

    /** The coupon's discount on a subtotal (0 when the cart has none or it does not apply). */
    double couponDiscount(JsonNode cart, double subtotal) {
        ObjectNode coupon = Data.byField(data.coupons, "code", Data.text(cart.path("coupon")));
        if (coupon == null || subtotal < coupon.path("minimum").asDouble()) return 0;
        return Math.round(subtotal * coupon.path("percent").asDouble()) / 100.0;
    }

    private Reply couponError(String code, double subtotal) {
        ObjectNode coupon = Data.byField(data.coupons, "code", code.toUpperCase());
        if (coupon == null) return Reply.error(422, "NOT_FOUND", "Coupon " + code + " does not exist");
        if (subtotal < coupon.path("minimum").asDouble()) {
            return Reply.error(422, "COUPON_MINIMUM_NOT_REACHED", "Coupon " + code + " needs orders over " + money(coupon.path("minimum").asDouble()));
        }
        return null;
    }

    /** How many of a sku the cart's lines hold (over all its offers). */
    private static int inCart(JsonNode cart, String skuId) {
        int quantity = 0;
        for (JsonNode each : cart.path("lines")) {
            if (each.path("skuId").asText().equals(skuId)) quantity += each.path("quantity").asInt();
        }
        return quantity;
    }

    /** Adds a quantity of a sku to a cart (one line a sku and offer), capped by the sku's stock; returns an error or null. */
    private Reply addToCart(ObjectNode cart, String sku, int quantity, String offerId) {
        ObjectNode product = data.product(sku);
        if (product == null) return Reply.error(404, "PRODUCT_NOT_FOUND", "sku " + sku + " not found");
        String skuId = Data.sku(product, sku).path("id").asText();
        ObjectNode line = null;
        for (JsonNode each : cart.path("lines")) {
            if (each.path("skuId").asText().equals(skuId) && offer(each, product) == offer(obj("offerId", offerId), product)) line = (ObjectNode) each;
        }
        int wanted = quantity + inCart(cart, skuId);
        if (product.path("stock").asInt() < wanted) {
            return Reply.error(422, "OUT_OF_STOCK", "Only " + product.path("stock").asInt() + " of " + product.path("name").asText() + " in stock");
        }
        if (line == null) {
            // the app reads a line's sku as its id up to the first "-" (CartLine.skuId, for favourites and services);
            // a data-set sku holds a "-" itself, so the app reads its product id, which those answers take too
            line = obj("id", data.newId(skuId + "-"), "productId", product.path("id").asText(), "skuId", skuId, "offerId", offerId);
            line.putArray("services");
            ((ArrayNode) cart.get("lines")).add(line);
        }
        line.put("quantity", line.path("quantity").asInt() + quantity);
        return null;
    }

    // ---------------------------------------------------------------------------------------------- cart endpoints

    private Reply updateCart(Req req) {
        String id = req.param("cartId");
        ObjectNode cart = data.carts.get(id);
        if (cart == null) {
            if (!Boolean.parseBoolean(req.query("newCartOnError", "false"))) return Reply.error(404, "CART_NOT_FOUND", "cart " + id + " not found");
            cart = newCart(id);
        }
        String customerId = req.field("/customer/id");
        if (customerId != null && data.customer(customerId) != null) cart.put("customerId", customerId);
        synchronized (data) {
            return cartView(cart, req);
        }
    }

    private Reply setQuantity(Req req) {
        return withCart(req, cart -> {
            ObjectNode line = line(cart, req.param("lineId"));
            if (line == null) return Reply.notFound("line " + req.param("lineId"));
            int quantity = req.body.path("quantity").asInt();
            if (quantity <= 0) {
                ((ArrayNode) cart.get("lines")).remove(indexOf(cart, line));
            } else {
                JsonNode product = data.product(line.path("productId").asText());
                if (quantity - line.path("quantity").asInt() + inCart(cart, line.path("skuId").asText()) > product.path("stock").asInt()) {
                    return Reply.error(422, "OUT_OF_STOCK", "Only " + product.path("stock").asInt() + " in stock");
                }
                line.put("quantity", quantity);
            }
            return view(cart, req);
        });
    }

    private static int indexOf(JsonNode cart, JsonNode line) {
        int index = 0;
        for (JsonNode each : cart.path("lines")) {
            if (each == line) return index;
            index++;
        }
        return -1;
    }

    private Reply removeLine(Req req) {
        return withCart(req, cart -> {
            ObjectNode line = line(cart, req.param("lineId"));
            if (line == null) return Reply.notFound("line " + req.param("lineId"));
            ((ArrayNode) cart.get("lines")).remove(indexOf(cart, line));
            return view(cart, req);
        });
    }

    private Reply addService(Req req) {
        return withCart(req, cart -> {
            ObjectNode line = line(cart, req.param("lineId"));
            if (line == null) return Reply.notFound("line " + req.param("lineId"));
            String optionId = Data.firstNonEmpty(req.field("/optionId"), req.field("/id"));
            boolean offered = false;
            for (JsonNode service : data.product(line.path("productId").asText()).path("services")) {
                offered |= service.path("id").asText().equals(optionId);
            }
            if (!offered) return Reply.error(422, "SERVICE_NOT_OFFERED", "service " + optionId + " is not offered for this product");
            ArrayNode services = (ArrayNode) line.get("services");
            services.removeAll();
            services.add(optionId);
            return view(cart, req);
        });
    }

    private Reply removeService(Req req) {
        return withCart(req, cart -> {
            ObjectNode line = line(cart, req.param("lineId"));
            if (line == null) return Reply.notFound("line " + req.param("lineId"));
            ArrayNode kept = Backend.JSON.createArrayNode();
            for (JsonNode service : line.path("services")) {
                if (!service.asText().equals(req.param("serviceId"))) kept.add(service);
            }
            line.set("services", kept);
            return view(cart, req);
        });
    }

    private Reply applyCartCoupon(Req req) {
        return withCart(req, cart -> {
            Reply error = couponError(req.param("couponId"), subtotal(cart));
            if (error != null) return error;
            cart.put("coupon", req.param("couponId").toUpperCase());
            return view(cart, req);
        });
    }

    private Reply removeCartCoupon(Req req) {
        return withCart(req, cart -> {
            cart.remove("coupon");
            return view(cart, req);
        });
    }

    /** The answer of a changed cart: the old API's shape under cart/, the BFF's under bff/. */
    private Reply view(ObjectNode cart, Req req) {
        return req.path.startsWith("cart/") ? legacyCart(cart) : cartView(cart, req);
    }

    private Reply createCart(Req req) {
        ObjectNode cart = newCart(data.newId("cart-"));
        String customerId = req.field("/customer/id");
        if (customerId != null && data.customer(customerId) != null) cart.put("customerId", customerId);
        return Reply.json(201, legacyCartNode(cart)).withHeader("Location", cart.path("id").asText());
    }

    /** POST cart/{id}/line: one CartLineRequest ({sku, quantity, storeId, offerId}) or a list; the BFF answers CartResponseBFF. */
    private Reply addLines(Req req) {
        String id = req.param("cartId");
        ObjectNode cart = data.carts.get(id);
        if (cart == null) cart = newCart(id);
        synchronized (data) {
            JsonNode lines = req.body.has("products") ? req.body.get("products") : req.body;
            for (JsonNode line : lines.isArray() ? lines : arr(lines)) {
                String offerId = Data.text(line.path("offerId"));
                // an offer id alone (favourites) names its product: offer-{productId}, or offer-{productId}-{sellerId}
                String sku = Data.firstNonEmpty(line.path("sku").asText(), offerId == null ? null : offerId.replaceFirst("^offer-([^-]+).*", "$1"));
                Reply error = addToCart(cart, sku, Math.max(1, line.path("quantity").asInt(1)), offerId);
                if (error != null) return error;
            }
            if (req.path.startsWith("bff/")) {
                return Reply.ok(obj("cart", legacyCartNode(cart),
                        "toast", obj("backgroundColor", "#2E7D32", "text", "Product added to the cart", "deeplinkText", "See cart",
                                "deeplink", "shop://cart", "type", "success")));
            }
            return legacyCart(cart);
        }
    }

    /** The old cart API's cart, as CartParser and the Cart class read it. */
    private Reply legacyCart(ObjectNode cart) {
        return Reply.ok(legacyCartNode(cart));
    }

    private ObjectNode legacyCartNode(ObjectNode cart) {
        ArrayNode lines = Backend.JSON.createArrayNode();
        for (JsonNode line : cart.path("lines")) {
            JsonNode product = data.product(line.path("productId").asText());
            ObjectNode seller = data.seller(offer(line, product).path("seller").asText());
            double price = offer(line, product).path("price").asDouble();
            int quantity = line.path("quantity").asInt();
            lines.add(obj("id", line.path("id").asText(), "productSku", line.path("skuId").asText(),
                    "productId", product.path("id").asText(), "offerId", "offer-" + product.path("id").asText(),
                    "unitSalesPrice", price, "salesPrice", price * quantity, "quantity", quantity,
                    "maxQuantity", Math.min(10, product.path("stock").asInt()), "type", "product", "condition", "new",
                    "crossborder", false,
                    "product", obj("id", product.path("id").asText(), "sku", line.path("skuId").asText(),
                            "image", CatalogApi.image(product), "name", product.path("name").asText(), "isKit", false, "price", price,
                            "originalPrice", product.path("listPrice").asDouble(), "isLarge", false,
                            "department", product.path("department").asText(), "line", product.path("category").asText(),
                            "subClass", product.path("category").asText(), "weight", 1.0, "class", product.path("category").asText(),
                            "store", obj("id", seller.path("id").asText(), "name", seller.path("name").asText()))));
        }
        ObjectNode node = obj("id", cart.path("id").asText(), "deliveryStore", false,
                "total", subtotal(cart) - couponDiscount(cart, subtotal(cart)), "lines", lines);
        if (cart.has("customerId")) node.set("customer", obj("id", cart.path("customerId").asText(), "guest", false));
        if (cart.has("coupon")) node.set("coupon", obj("id", cart.path("coupon").asText(), "name", cart.path("coupon").asText()));
        return node;
    }

    /** The BFF cart, as CartDTO reads it; with a cep query, each line shows its freight. */
    private Reply cartView(ObjectNode cart, Req req) {
        String cep = req.query("cep");
        ArrayNode lines = Backend.JSON.createArrayNode();
        for (JsonNode line : cart.path("lines")) {
            JsonNode product = data.product(line.path("productId").asText());
            ObjectNode seller = data.seller(offer(line, product).path("seller").asText());
            int quantity = line.path("quantity").asInt();
            double price = offer(line, product).path("price").asDouble();
            ArrayNode services = Backend.JSON.createArrayNode();
            for (JsonNode service : product.path("services")) {
                boolean checked = false;
                for (JsonNode chosen : line.path("services")) checked |= chosen.asText().equals(service.path("id").asText());
                services.add(obj("id", service.path("id").asText(), "optionId", service.path("id").asText(), "checked", checked,
                        "price", money(service.path("price").asDouble()), "title", service.path("name").asText(),
                        "text", service.path("name").asText(), "quantity", quantity));
            }
            ObjectNode freight = null;
            if (CatalogApi.validCep(cep)) {
                ObjectNode option = new CatalogApi.FreightRule(data).options(seller, cep, price * quantity)[0];
                freight = obj("eta", eta(option));
            }
            lines.add(obj("id", line.path("id").asText(), "name", product.path("name").asText(), "productType", "product",
                    "quantity", quantity, "maxQuantity", Math.min(10, product.path("stock").asInt() - inCart(cart, line.path("skuId").asText()) + quantity),
                    "image", CatalogApi.image(product), "skuDiffs", Data.sku(product, line.path("skuId").asText()).path("name").asText(),
                    "productId", product.path("id").asText(), "deeplink", CatalogApi.deeplink(product, seller.path("id").asText()),
                    "soldBy", seller.path("name").asText(), "sellerId", seller.path("id").asText(),
                    "price", obj("total", money(price * quantity), "discount", CatalogApi.discount(product) > 0
                            ? obj("priceWithoutDiscount", money(product.path("listPrice").asDouble() * quantity), "showDiscountPercentage", true) : null),
                    "freight", freight, "services", services, "alerts", arr(), "skuId", line.path("skuId").asText(),
                    "unitSalesPrice", money(price), "_link", "cart/" + cart.path("id").asText() + "/line/" + line.path("id").asText()));
        }
        double total = subtotal(cart) - couponDiscount(cart, subtotal(cart));
        return Reply.ok(obj("id", cart.path("id").asText(), "lines", lines, "summary", summaryPreview(cart, 0, null),
                "total", money(total), "address", CatalogApi.validCep(cep) ? addressDto(new CatalogApi.FreightRule(data).address(cep)) : null,
                "progressiveDiscounts", arr()));
    }

    static ObjectNode eta(JsonNode option) {
        int days = option.path("days").asInt();
        return obj("unity", "days", "value", String.valueOf(days), "text", "up to " + days + " business days",
                "htmlText", "<b>" + option.path("name").asText() + "</b> - up to " + days + " business days");
    }

    /**
     * The totals box (SummaryPreviewDTO): subtotal, coupon, voucher, freight, total. The coupon line is "couponInput"
     * (where the app offers its apply control) until a coupon is applied, then "couponApplied" named by the code.
     */
    ObjectNode summaryPreview(JsonNode cart, double freight, JsonNode checkout) {
        double subtotal = subtotal(cart);
        double discount = couponDiscount(cart, subtotal);
        double voucher = checkout == null ? 0 : checkout.path("voucherAmount").asDouble();
        ArrayNode visible = Backend.JSON.createArrayNode();
        visible.add(obj("id", "subtotal", "type", "subtotal", "name", "Subtotal (" + items(cart) + " items)", "value", money(subtotal)));
        visible.add(cart.has("coupon")
                ? obj("id", "couponApplied", "type", "coupon", "name", cart.path("coupon").asText(), "color", "#2E7D32", "value", "- " + money(discount))
                : obj("id", "couponInput", "type", "coupon", "name", "Coupon", "value", ""));
        if (checkout != null) visible.add(obj("id", "freight", "type", "freight", "name", "Freight", "value", freight == 0 ? "free" : money(freight)));
        double total = Math.max(0, subtotal - discount + freight - voucher);
        if (voucher > 0) visible.add(obj("id", "voucher", "type", "voucher", "name", "Voucher", "value", "- " + money(Math.min(voucher, subtotal - discount + freight))));
        visible.add(obj("id", "total", "type", "total", "name", "Total", "value", money(total)));
        return obj("visibleLines", visible, "collapsedLines", arr(), "total", Math.round(total * 100) / 100.0);
    }

    // ---------------------------------------------------------------------------------------------- checkout

    private static ObjectNode addressDto(JsonNode address) {
        ObjectNode copy = address.deepCopy();
        copy.put("street", address.path("address").asText());
        // The app shows "address" as the whole line; the street alone is "street".
        if (!address.path("number").asText().isEmpty()) copy.put("address", address.path("address").asText() + ", " + address.path("number").asText());
        if (!copy.has("available")) copy.put("available", true);
        return copy;
    }

    private ObjectNode customerAddress(ObjectNode customer, String addressId) {
        for (JsonNode address : customer.path("addresses")) {
            if (addressId == null ? address.path("main").asBoolean() : address.path("id").asText().equals(addressId)) {
                return (ObjectNode) address;
            }
        }
        return addressId == null && customer.path("addresses").size() > 0 ? (ObjectNode) customer.path("addresses").get(0) : null;
    }

    /** The customer's saved address at a zip code (the main one first), or null. */
    private static ObjectNode customerAddressAt(ObjectNode customer, String cep) {
        ObjectNode found = null;
        for (JsonNode address : customer.path("addresses")) {
            if (address.path("zipCode").asText().replaceAll("\\D", "").equals(cep.replaceAll("\\D", ""))
                    && (found == null || address.path("main").asBoolean())) {
                found = (ObjectNode) address;
            }
        }
        return found;
    }

    /** The refusal the app reads as "choose or register an address at this zip code". */
    private static Reply noAddressAt(String cep) {
        return Reply.error(422, "NO_ADDRESS_WITH_REQUESTED_CEP", "No saved address at CEP " + cep);
    }

    /** The seller of a cart's pick-up stores: the seller of its first line. */
    private ObjectNode cartSeller(JsonNode cart) {
        JsonNode first = cart.path("lines").path(0);
        return data.seller(offer(first, data.product(first.path("productId").asText())).path("seller").asText());
    }

    /**
     * The freight options to the checkout's address, each seller's reckoned on its own lines and combined (the longest
     * days, the sum of prices), and a delivery on a chosen day and time a day after normal.
     */
    private ObjectNode[] freightOptions(JsonNode checkout) {
        JsonNode cart = data.carts.get(checkout.path("cartId").asText());
        Map<String, ArrayNode> sellerLines = new TreeMap<>();
        for (JsonNode line : cart.path("lines")) {
            sellerLines.computeIfAbsent(offer(line, data.product(line.path("productId").asText())).path("seller").asText(), seller -> arr()).add(line);
        }
        ObjectNode[] rule = null;
        for (Map.Entry<String, ArrayNode> seller : sellerLines.entrySet()) {
            ObjectNode[] own = new CatalogApi.FreightRule(data).options(data.seller(seller.getKey()),
                    checkout.path("address").path("zipCode").asText(), subtotal(obj("lines", seller.getValue())));
            for (int i = 0; rule != null && i < own.length; i++) {
                own[i].put("price", own[i].path("price").asDouble() + rule[i].path("price").asDouble())
                        .put("days", Math.max(own[i].path("days").asInt(), rule[i].path("days").asInt()));
            }
            rule = own;
        }
        return new ObjectNode[]{rule[0], rule[1], obj("id", "SCHEDULED", "name", "Scheduled", "price", rule[0].path("price").asDouble() + 10,
                "days", rule[0].path("days").asInt() + 1)};
    }

    /** The days (from the option's deadline on, weekdays) and times a scheduled delivery can take (ScheduleSlotsDTO). */
    private static ObjectNode scheduleSlots(JsonNode option) {
        ArrayNode days = Backend.JSON.createArrayNode();
        LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(option.path("days").asInt());
        while (days.size() < 3) {
            if (day.getDayOfWeek().getValue() < 6) {
                String weekDay = day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
                days.add(obj("id", day.toString(), "name", weekDay, "availableShifts", arr("morning", "afternoon"),
                        "dateInfo", obj("day", String.valueOf(day.getDayOfMonth()), "weekDay", weekDay.substring(0, 3),
                                "month", day.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH))));
            }
            day = day.plusDays(1);
        }
        return obj("availableDays", days, "availablePartsOfDay", arr(
                obj("id", "morning", "name", "Morning", "partOfDayInfo", obj("shift", "Morning", "hour", "8h - 12h")),
                obj("id", "afternoon", "name", "Afternoon", "partOfDayInfo", obj("shift", "Afternoon", "hour", "13h - 18h"))));
    }

    private double freightPrice(JsonNode checkout) {
        if (checkout.has("store")) return 0;
        for (ObjectNode option : freightOptions(checkout)) {
            if (option.path("id").asText().equals(checkout.path("freightOptionId").asText())) {
                double price = option.path("price").asDouble();
                ObjectNode coupon = Data.byField(data.coupons, "code", Data.text(data.carts.get(checkout.path("cartId").asText()).path("coupon")));
                return coupon != null && coupon.path("freeFreight").asBoolean() ? 0 : price;
            }
        }
        return 0;
    }

    private ArrayNode freightDtos(JsonNode checkout) {
        ArrayNode options = Backend.JSON.createArrayNode();
        for (ObjectNode option : freightOptions(checkout)) {
            options.add(obj("id", option.path("id").asText(), "name", option.path("name").asText(),
                    "price", option.path("price").asDouble() == 0 ? "gr\u00e1tis" : money(option.path("price").asDouble()),
                    "selected", option.path("id").asText().equals(checkout.path("freightOptionId").asText()), "eta", eta(option),
                    "scheduleSlots", option.path("id").asText().equals("SCHEDULED") ? scheduleSlots(option) : null));
        }
        return options;
    }

    private ArrayNode lineDtos(JsonNode cart) {
        ArrayNode lines = Backend.JSON.createArrayNode();
        for (JsonNode line : cart.path("lines")) {
            JsonNode product = data.product(line.path("productId").asText());
            ObjectNode seller = data.seller(offer(line, product).path("seller").asText());
            lines.add(obj("id", line.path("id").asText(), "productId", product.path("id").asText(), "skuId", line.path("skuId").asText(),
                    "skuDiffs", Data.sku(product, line.path("skuId").asText()).path("name").asText(),
                    "salesPrice", offer(line, product).path("price").asDouble(), "image", CatalogApi.image(product), "quantity", line.path("quantity").asInt(),
                    "name", product.path("name").asText(), "soldBy", seller.path("name").asText(), "shippedBy", seller.path("name").asText(),
                    "services", serviceDtos(line, product)));
        }
        return lines;
    }

    /** A line's chosen services as the review step and receipt draw them (ServiceDTO: the id names the service type). */
    private static ArrayNode serviceDtos(JsonNode line, JsonNode product) {
        ArrayNode services = Backend.JSON.createArrayNode();
        for (JsonNode service : chosenServices(line, product)) {
            services.add(obj("id", "GARANTIA_ESTENDIDA", "optionId", service.path("id").asText(), "checked", true,
                    "price", money(service.path("price").asDouble()), "title", service.path("name").asText(),
                    "text", service.path("name").asText(), "quantity", line.path("quantity").asInt()));
        }
        return services;
    }

    /** The product's services ({id, name, price}) that a line has chosen. */
    private static ArrayNode chosenServices(JsonNode line, JsonNode product) {
        ArrayNode chosen = Backend.JSON.createArrayNode();
        for (JsonNode service : product.path("services")) {
            for (JsonNode optionId : line.path("services")) {
                if (service.path("id").asText().equals(optionId.asText())) chosen.add(service.deepCopy());
            }
        }
        return chosen;
    }

    private Reply checkoutView(ObjectNode checkout) {
        JsonNode cart = data.carts.get(checkout.path("cartId").asText());
        return Reply.ok(obj("id", checkout.path("id").asText(), "address", addressDto(checkout.get("address")),
                "freight", obj("options", freightDtos(checkout)),
                "store", checkout.has("store") ? storeDto(checkout.get("store")) : null,
                "cart", obj("lines", lineDtos(cart), "total", money(subtotal(cart))),
                "deliveryTypes", arr("RECEIVE", "PICKUP"),
                "summaryPreview", summaryPreview(cart, freightPrice(checkout), checkout)));
    }

    /** POST checkout {cartId, customerId, cep?, addressId?, freightOptionId?}: a checkout of a non-empty cart of a known customer. */
    private Reply newCheckout(Req req) {
        ObjectNode cart = data.carts.get(Data.firstNonEmpty(req.field("/cartId"), ""));
        if (cart == null) return Reply.error(404, "CART_NOT_FOUND", "cart not found");
        ObjectNode customer = data.customer(req.field("/customerId"));
        if (customer == null) return Reply.error(401, "CUSTOMER_NOT_FOUND", "log in to check out");
        synchronized (data) {
            if (cart.path("lines").isEmpty()) return Reply.error(422, "EMPTY_CART", "The cart is empty");
            ObjectNode checkout = obj("id", data.newId("checkout-"), "cartId", cart.path("id").asText(), "customerId", customer.path("id").asText());
            Reply error = applyAddress(checkout, customer, req);
            if (error != null) return error;
            data.checkouts.put(checkout.path("id").asText(), checkout);
            return checkoutView(checkout);
        }
    }

    private Reply applyAddress(ObjectNode checkout, ObjectNode customer, Req req) {
        String addressId = req.field("/addressId");
        String cep = req.field("/cep");
        ObjectNode address;
        if (addressId != null) {
            address = customerAddress(customer, addressId);
            if (address == null) return Reply.notFound("address " + addressId);
        } else if (CatalogApi.validCep(cep)) {
            address = customerAddressAt(customer, cep);
            if (address == null) return noAddressAt(cep);
        } else {
            address = customerAddress(customer, null);
            if (address == null) return Reply.error(422, "ADDRESS_REQUIRED", "Add an address to check out");
        }
        checkout.set("address", address.deepCopy());
        checkout.remove("store");
        checkout.put("freightOptionId", Data.firstNonEmpty(req.field("/freightOptionId"), "normal"));
        return null;
    }

    private Reply setAddress(Req req) {
        return withCheckout(req, checkout -> {
            Reply error = applyAddress(checkout, data.customer(checkout.path("customerId").asText()), req);
            return error != null ? error : checkoutView(checkout);
        });
    }

    private Reply checkoutAddresses(Req req) {
        ObjectNode customer = data.customerOf(req);
        if (customer == null) return Reply.error(401, "CUSTOMER_NOT_FOUND", "log in first");
        ArrayNode addresses = Backend.JSON.createArrayNode();
        customer.path("addresses").forEach(address -> addresses.add(addressDto(address)));
        return Reply.ok(obj("addresses", addresses, "_result", obj("total", addresses.size(), "limit", addresses.size(), "offset", 0)));
    }

    /**
     * GET checkout/{id}/freight?cep=&modalityType=: the freight options to that zip code (StoreFreightDTO); to pick up
     * (modalityType "retirar"), the store asked for (sellerStoreId) or the seller's nearest one, and its pick-up option.
     */
    private Reply freight(Req req) {
        return withCheckout(req, checkout -> {
            String cep = req.query("cep");
            boolean toPickUp = "retirar".equals(req.query("modalityType"));
            if (CatalogApi.validCep(cep) && !cep.replaceAll("\\D", "").equals(checkout.path("address").path("zipCode").asText())) {
                ObjectNode saved = customerAddressAt(data.customer(checkout.path("customerId").asText()), cep);
                if (saved != null) checkout.set("address", saved.deepCopy());
                else if (!toPickUp) return noAddressAt(cep);
            }
            if (toPickUp) {
                JsonNode cart = data.carts.get(checkout.path("cartId").asText());
                String storeId = req.query("sellerStoreId", "");
                List<ObjectNode> near = new CatalogApi.FreightRule(data).sellerStores(cartSeller(cart).path("id").asText(),
                        data.zipCode(CatalogApi.validCep(cep) ? cep : checkout.path("address").path("zipCode").asText()));
                ObjectNode store = storeId.isEmpty() ? (near.isEmpty() ? null : near.get(0)) : Data.byId(data.stores, storeId);
                if (store == null) return Reply.error(422, "CANT_DELIVER", "No store can hand this order over");
                ObjectNode pickup = obj("id", "PICKUP", "name", "Pick up in store", "days", store.path("pickupDays").asInt());
                return Reply.ok(obj("address", addressDto(checkout.get("address")), "store", storeDto(store),
                        "freight", obj("id", "PICKUP", "options", arr(obj("id", "PICKUP", "name", pickup.path("name").asText(),
                                "price", money(0), "selected", true, "eta", eta(pickup))))));
            }
            if (req.query("freightSelectedId") != null && !req.query("freightSelectedId").isEmpty()) {
                checkout.put("freightOptionId", req.query("freightSelectedId"));
            }
            return Reply.ok(obj("address", addressDto(checkout.get("address")),
                    "freight", obj("id", checkout.path("freightOptionId").asText(), "options", freightDtos(checkout))));
        });
    }

    /** POST checkout/{id} {freight: {optionId, store?}}: picks a freight option or a store to pick up at (and who may pick up). */
    private Reply setFreight(Req req) {
        return withCheckout(req, checkout -> {
            String optionId = req.field("/freight/optionId");
            String storeId = req.field("/freight/store/storeApiId");
            if (storeId != null) {
                ObjectNode store = Data.byId(data.stores, storeId);
                if (store == null) return Reply.notFound("store " + storeId);
                checkout.set("store", store);
                // the person the customer authorizes to pick the order up (FreightStoreRequest's recipient)
                String name = req.field("/freight/store/recipient/name");
                if (name != null) checkout.set("recipient", obj("name", name, "cpf", req.field("/freight/store/recipient/cpf")));
                else checkout.remove("recipient");
            } else {
                boolean known = false;
                for (ObjectNode option : freightOptions(checkout)) known |= option.path("id").asText().equals(optionId);
                if (!known) return Reply.error(422, "INVALID_FREIGHT", "freight option " + optionId + " does not exist");
                if ("SCHEDULED".equals(optionId)) {
                    String date = req.field("/freight/scheduledDelivery/date");
                    String shift = req.field("/freight/scheduledDelivery/shift");
                    if (date == null || shift == null) return Reply.error(422, "SCHEDULE_REQUIRED", "Choose a day and a time");
                    checkout.set("schedule", obj("date", date, "shift", shift));
                } else {
                    checkout.remove("schedule");
                }
                checkout.remove("store");
                checkout.put("freightOptionId", optionId);
            }
            return Reply.ok(summaryPreview(data.carts.get(checkout.path("cartId").asText()), freightPrice(checkout), checkout));
        });
    }

    private ObjectNode storeDto(JsonNode store) {
        return obj("open", true, "uniqueId", store.path("id").asText(), "sellerId", store.path("sellerId").asText(),
                "id", store.path("id").asText(), "name", store.path("name").asText(),
                "address", store.path("address").asText() + " - " + store.path("city").asText() + "/" + store.path("state").asText(),
                "zipCode", store.path("zipCode").asText(), "type", "STORE", "parsedType", "Store",
                "geolocation", obj("latitude", store.path("latitude").asDouble(), "longitude", store.path("longitude").asDouble()),
                "nextOpening", store.path("hours").asText(), "shipStoreLargeShipment", "");
    }

    private Reply stores(Req req) {
        return withCheckout(req, checkout -> {
            JsonNode cart = data.carts.get(checkout.path("cartId").asText());
            ArrayNode stores = Backend.JSON.createArrayNode();
            JsonNode zip = data.zipCode(req.query("cep"));
            for (ObjectNode store : new CatalogApi.FreightRule(data).sellerStores(cartSeller(cart).path("id").asText(), zip)) {
                stores.add(storeDto(store).set("distance", distance(zip, store)));
            }
            return Reply.ok(stores);
        });
    }

    /** The straight-line distance from the zip code to the store, as StoreDistanceDTO {unit, value}; none for an unknown zip code. */
    private static ObjectNode distance(JsonNode zip, JsonNode store) {
        if (zip == null || !zip.has("latitude")) return null;
        double lat1 = Math.toRadians(zip.path("latitude").asDouble()), lat2 = Math.toRadians(store.path("latitude").asDouble());
        double lon = Math.toRadians(store.path("longitude").asDouble() - zip.path("longitude").asDouble());
        double km = 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon)));
        return obj("unit", "km", "value", String.format(Locale.US, "%.1f", km));
    }

    /** GET checkout/{id}/payment: the payment options of the total, and the customer's saved cards. */
    private Reply payment(Req req) {
        return withCheckout(req, checkout -> {
            JsonNode cart = data.carts.get(checkout.path("cartId").asText());
            return Reply.ok(obj("couponWithoutBenefits", false, "sections", paymentSections(checkout, cart),
                    "creditCards", savedCards(checkout.path("customerId").asText())));
        });
    }

    /** The payment list's sections: the coupon, then the payment options of the checkout's total. */
    private ArrayNode paymentSections(JsonNode checkout, JsonNode cart) {
        double total = summaryPreview(cart, freightPrice(checkout), checkout).path("total").asDouble();
        ArrayNode options = arr(
                obj("id", "CARTAO_VISA", "name", "Credit card", "text", "up to " + CatalogApi.installments(total) + "x interest-free",
                        "total", total, "paymentOptionId", "CARTAO_VISA", "enabled", true),
                obj("id", "PIX", "name", "Pix", "text", "approved at once", "total", total, "paymentOptionId", "PIX", "enabled", true),
                obj("id", "BOLETO", "name", "Bank slip", "text", "approved in up to 3 business days", "total", total,
                        "paymentOptionId", "BOLETO", "enabled", total >= 10),
                obj("id", "VOUCHER", "name", "Voucher", "paymentOptionId", "VOUCHER", "enabled", true,
                        "input", Data.text(checkout.path("voucher"))));
        ArrayNode coupon = arr(obj("id", "COUPON", "name", "Coupon", "paymentOptionId", "COUPON", "enabled", true,
                "input", Data.text(cart.path("coupon"))));
        return arr(obj("title", "Coupon", "options", coupon), obj("title", "Payment", "options", options));
    }

    private ArrayNode savedCards(String customerId) {
        ArrayNode cards = Backend.JSON.createArrayNode();
        for (JsonNode card : data.cards.values()) {
            if (card.path("customerId").asText().equals(customerId) && card.path("keep").asBoolean()) cards.add(savedCard(card));
        }
        return cards;
    }

    private static ObjectNode savedCard(JsonNode card) {
        return obj("id", card.path("token").asText(), "billingId", card.path("token").asText(), "bin", card.path("bin").asText(),
                "brand", card.path("brand").asText(), "cardHash", card.path("hash").asText(),
                "expirationDate", card.path("expiryYear").asText() + "-" + card.path("expiryMonth").asText(), "expired", false,
                "main", true, "number", card.path("maskedPan").asText(), "paymentOptionId", "CARTAO_VISA",
                "holderName", card.path("holderName").asText(), "securityLength", 3, "tokenVault", card.path("token").asText(),
                "alerts", arr());
    }

    private static ArrayNode installmentDtos(double total) {
        ArrayNode list = Backend.JSON.createArrayNode();
        for (int times = 1; times <= CatalogApi.installments(total); times++) {
            list.add(obj("quantity", String.valueOf(times), "value", money(total / times), "total", money(total),
                    "totalRaw", total, "interest", "0,00", "type", "INSTALLMENT"));
        }
        return list;
    }

    /**
     * GET checkout/{id}/credit-card?cardBin= or ?cardId=: the card's brand and the installments of the total; a saved
     * card (by its id, or with neither the customer's first) in the form of the saved cards; not found when there is none.
     */
    private Reply creditCard(Req req) {
        return withCheckout(req, checkout -> {
            JsonNode cart = data.carts.get(checkout.path("cartId").asText());
            double total = summaryPreview(cart, freightPrice(checkout), checkout).path("total").asDouble();
            String bin = req.query("cardBin");
            String cardId = req.query("cardId");
            ArrayNode cards = savedCards(checkout.path("customerId").asText());
            if (cardId == null && bin == null && cards.size() > 0) cardId = cards.get(0).path("id").asText();
            JsonNode saved = cardId == null ? null : data.cards.get(cardId);
            if (bin == null && saved != null) bin = saved.path("bin").asText();
            if (bin == null && saved == null) return Reply.error(404, "CREDIT_CARD_NOT_FOUND", "No saved credit card");
            String brand = brand(bin);
            if (brand == null) return Reply.error(422, "BRAND_NOT_FOUND", "Card not accepted");
            return Reply.ok(obj("creditCard", saved != null ? savedCard(saved) : obj("billingId", "bin-" + bin,
                            "brand", brand, "main", false, "paymentOptionId", "CARTAO_VISA", "securityLength", 3),
                    "installments", installmentDtos(total), "creditCards", cards));
        });
    }

    /** The brand of a card number's first digits, or null when no brand takes it. */
    static String brand(String number) {
        if (number == null || number.isEmpty()) return null;
        if (number.startsWith("4")) return "VISA";
        if (number.matches("^(5[1-5]|2[2-7]).*")) return "MASTERCARD";
        if (number.matches("^3[47].*")) return "AMEX";
        return null;
    }

    /** PUT checkout/{id}/payment {checkoutApiBody: [{paymentOptionId, installmentQuantity, token}]}: SetPaymentDTO. */
    private Reply setPayment(Req req) {
        return withCheckout(req, checkout -> {
            JsonNode payment = req.body.path("checkoutApiBody").path(0);
            String option = payment.path("paymentOptionId").asText();
            JsonNode cart = data.carts.get(checkout.path("cartId").asText());
            double total = summaryPreview(cart, freightPrice(checkout), checkout).path("total").asDouble();
            switch (option) {
                case "CARTAO_VISA", "CREDIT_CARD" -> {
                    String token = Data.firstNonEmpty(Data.text(payment.path("token")), req.field("/creditCard/tokenVault"));
                    if (token == null || !data.cards.containsKey(token)) return Reply.error(422, "INVALID_CARD", "Card token not found");
                    int times = Math.max(1, payment.path("installmentQuantity").asInt(1));
                    if (times > CatalogApi.installments(total)) return Reply.error(422, "INVALID_INSTALLMENTS", "Up to " + CatalogApi.installments(total) + " installments");
                    checkout.set("payment", obj("type", "CREDIT_CARD", "token", token, "installments", times));
                }
                case "PIX" -> checkout.set("payment", obj("type", "PIX", "installments", 1));
                case "BOLETO", "BANK_SLIP" -> checkout.set("payment", obj("type", "BOLETO", "installments", 1));
                default -> {
                    return Reply.error(422, "INVALID_PAYMENT", "payment option " + option + " is not offered");
                }
            }
            ObjectNode answer = obj("summary", summary(checkout), "summaryPreview", summaryPreview(cart, freightPrice(checkout), checkout));
            if (option.equals("PIX")) {
                checkout.set("pix", pix(checkout.path("id").asText(), total));
                answer.set("pix", checkout.get("pix"));
            }
            return Reply.ok(answer);
        });
    }

    private static ObjectNode pix(String id, double total) {
        return obj("header", "Pay " + money(total) + " with Pix", "footer", "The order is confirmed once paid",
                "code", "00020126PIX" + id + String.format("%010d", Math.round(total * 100)),
                "expiresAt", Instant.now().plusSeconds(1800).toString(), "expiresText", "expires in 30 minutes");
    }

    private static ObjectNode paymentOptionDto(JsonNode payment, double total) {
        String type = payment.path("type").asText();
        int times = payment.path("installments").asInt(1);
        // The review step shows the text only when htmlText comes with it.
        return switch (type) {
            case "CREDIT_CARD" -> obj("id", "CARTAO_VISA", "name", "Credit card", "text", times + "x of " + money(total / times),
                    "htmlText", "<b>" + times + "x</b> of " + money(total / times));
            case "PIX" -> obj("id", "PIX", "name", "Pix", "text", money(total), "htmlText", money(total));
            default -> obj("id", "BOLETO", "name", "Bank slip", "text", money(total), "htmlText", money(total));
        };
    }

    /** The order summary of a checkout (SummaryDTO). */
    ObjectNode summary(JsonNode checkout) {
        JsonNode cart = data.carts.get(checkout.path("cartId").asText());
        ObjectNode customer = data.customer(checkout.path("customerId").asText());
        double freight = freightPrice(checkout);
        double total = summaryPreview(cart, freight, checkout).path("total").asDouble();
        ObjectNode freightDto = null;
        for (ObjectNode option : freightOptions(checkout)) {
            if (option.path("id").asText().equals(checkout.path("freightOptionId").asText())) {
                freightDto = obj("id", option.path("id").asText(), "name", option.path("name").asText(), "price", money(freight),
                        "selected", true, "eta", eta(option));
            }
        }
        return obj("orderLines", lineDtos(cart), "freight", checkout.has("store") ? null : freightDto,
                "paymentOptions", checkout.has("payment") ? arr(paymentOptionDto(checkout.get("payment"), total)) : arr(),
                "address", addressDto(checkout.get("address")),
                "deliverySections", obj("deliveryAddress", obj("title", checkout.has("store") ? "Pick up at" : "Deliver to",
                        "address", addressDto(checkout.has("store") ? checkout.get("store") : checkout.get("address")), "freight", freightDto)),
                "customerName", customer.path("name").asText(), "customerEmail", customer.path("email").asText(),
                "total", money(total),
                "store", checkout.has("store") ? obj("recipient", checkout.has("recipient") ? checkout.get("recipient")
                        : obj("name", customer.path("name").asText())) : null);
    }

    private Reply summaryPreview(Req req) {
        return withCheckout(req, checkout -> Reply.ok(summaryPreview(data.carts.get(checkout.path("cartId").asText()),
                freightPrice(checkout), checkout)));
    }

    /** The coupon's answer (CouponDTO): the payment list the app shows anew, and the totals. */
    private Reply couponAnswer(ObjectNode checkout) {
        JsonNode cart = data.carts.get(checkout.path("cartId").asText());
        return Reply.ok(obj("couponWithoutBenefits", false, "sections", paymentSections(checkout, cart),
                "summaryPreview", summaryPreview(cart, freightPrice(checkout), checkout)));
    }

    private Reply applyCheckoutCoupon(Req req) {
        return withCheckout(req, checkout -> {
            ObjectNode cart = data.carts.get(checkout.path("cartId").asText());
            Reply error = couponError(req.query("couponId", ""), subtotal(cart));
            if (error != null) return error;
            cart.put("coupon", req.query("couponId").toUpperCase());
            return couponAnswer(checkout);
        });
    }

    private Reply removeCheckoutCoupon(Req req) {
        return withCheckout(req, checkout -> {
            data.carts.get(checkout.path("cartId").asText()).remove("coupon");
            return couponAnswer(checkout);
        });
    }

    /** Why a voucher can't be used now (blocked, used, expired), or null when it is active and not expired. */
    private static String unusable(JsonNode voucher) {
        String code = voucher.path("code").asText();
        if (voucher.path("status").asText().equals("BLOCKED")) return "Voucher " + code + " is blocked";
        if (voucher.path("status").asText().equals("USED")) return "Voucher " + code + " has been used";
        if (!voucher.path("status").asText().equals("ACTIVE")
                || LocalDate.parse(voucher.path("expiresAt").asText()).isBefore(LocalDate.now(ZoneOffset.UTC))) {
            return "Voucher " + code + " expired on " + voucher.path("expiresAt").asText();
        }
        return null;
    }

    /** The voucher of the checkout's customer with this code, or null. */
    private ObjectNode customerVoucher(JsonNode checkout, String code) {
        for (JsonNode voucher : data.vouchers) {
            if (voucher.path("code").asText().equalsIgnoreCase(code) && voucher.path("customerId").asText().equals(checkout.path("customerId").asText())) {
                return (ObjectNode) voucher;
            }
        }
        return null;
    }

    private Reply applyVoucher(Req req) {
        return withCheckout(req, checkout -> {
            ObjectNode voucher = customerVoucher(checkout, req.param("code"));
            if (voucher == null) return Reply.error(422, "INVALID_VOUCHER", "Voucher " + req.param("code") + " can't be used");
            if (unusable(voucher) != null) return Reply.error(422, "INVALID_VOUCHER", unusable(voucher));
            JsonNode cart = data.carts.get(checkout.path("cartId").asText());
            double due = summaryPreview(cart, freightPrice(checkout), null).path("total").asDouble();
            double used = Math.min(voucher.path("value").asDouble(), due);
            checkout.put("voucher", voucher.path("code").asText());
            checkout.put("voucherAmount", used);
            return Reply.ok(obj("amountDue", Math.round((due - used) * 100) / 100.0, "voucher", obj("number", voucher.path("code").asText(),
                    "totalAmount", money(voucher.path("value").asDouble()), "usedAmount", money(used),
                    "remainingAmount", money(voucher.path("value").asDouble() - used))));
        });
    }

    private Reply removeVoucher(Req req) {
        return withCheckout(req, checkout -> {
            if (!checkout.path("voucher").asText().equalsIgnoreCase(req.param("code"))) return Reply.notFound("voucher " + req.param("code"));
            checkout.remove("voucher");
            checkout.remove("voucherAmount");
            JsonNode cart = data.carts.get(checkout.path("cartId").asText());
            return Reply.ok(obj("amountDue", summaryPreview(cart, freightPrice(checkout), checkout).path("total").asDouble()));
        });
    }

    /** GET /checkout/voucher?customerId=: the customer's vouchers that a checkout can use (AccountVoucherDTO). */
    private Reply accountVouchers(Req req) {
        ObjectNode customer = data.customerOf(req);
        if (customer == null) return Reply.error(401, "CUSTOMER_NOT_FOUND", "log in first");
        ArrayNode list = Backend.JSON.createArrayNode();
        for (ObjectNode voucher : Data.allByField(data.vouchers, "customerId", customer.path("id").asText())) {
            if (unusable(voucher) != null) continue;
            list.add(obj("id", voucher.path("code").asText(), "name", voucher.path("origin").asText(),
                    "value", money(voucher.path("value").asDouble()), "balanceAvailable", money(voucher.path("value").asDouble()),
                    "expirationDate", voucher.path("expiresAt").asText(), "status", voucher.path("status").asText()));
        }
        return Reply.ok(list);
    }

    /** POST checkout/{id}/order: turns the checkout into an order of the data set (and empties the cart). */
    private Reply placeOrder(Req req) {
        return withCheckout(req, this::placeOrder);
    }

    private Reply placeOrder(ObjectNode checkout) {
        {
            if (!checkout.has("payment")) return Reply.error(422, "PAYMENT_REQUIRED", "Choose a payment first");
            ObjectNode cart = data.carts.get(checkout.path("cartId").asText());
            if (cart.path("lines").isEmpty()) return Reply.error(422, "EMPTY_CART", "The cart is empty");
            for (JsonNode line : cart.path("lines")) {
                ObjectNode product = data.product(line.path("productId").asText());
                if (product.path("stock").asInt() < inCart(cart, line.path("skuId").asText())) {
                    return Reply.error(422, "OUT_OF_STOCK", product.path("name").asText() + " is out of stock");
                }
            }
            ObjectNode summary = summary(checkout);
            ObjectNode preview = summaryPreview(cart, freightPrice(checkout), checkout);
            // the receipt names a used coupon "coupon" (the completed order's footer reads that line) and offers none
            ArrayNode shown = (ArrayNode) preview.get("visibleLines");
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).path("id").asText().equals("couponInput")) shown.remove(i);
                else if (shown.get(i).path("id").asText().equals("couponApplied")) ((ObjectNode) shown.get(i)).put("id", "coupon");
            }
            ArrayNode lines = Backend.JSON.createArrayNode();
            for (JsonNode line : cart.path("lines")) {
                ObjectNode product = data.product(line.path("productId").asText());
                product.put("stock", product.path("stock").asInt() - line.path("quantity").asInt());
                lines.add(obj("productId", product.path("id").asText(), "skuId", line.path("skuId").asText(),
                        "quantity", line.path("quantity").asInt(), "price", offer(line, product).path("price").asDouble(),
                        "seller", offer(line, product).path("seller").asText(), "services", chosenServices(line, product)));
            }
            String type = checkout.path("payment").path("type").asText();
            ObjectNode order = obj("id", "02-" + String.format("%07d", Integer.parseInt(data.newId(""))), "customerId", checkout.path("customerId").asText(),
                    "date", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(), "status", type.equals("CREDIT_CARD") ? "PAYMENT_APPROVED" : "PAYMENT_PENDING",
                    "payment", type, "installments", checkout.path("payment").path("installments").asInt(1),
                    "card", Data.text(checkout.path("payment").path("token")),
                    "freight", freightPrice(checkout), "address", checkout.get("address"), "lines", lines,
                    "total", preview.path("total").asDouble(), "voucher", Data.text(checkout.path("voucher")),
                    "voucherAmount", checkout.has("voucher") ? checkout.path("voucherAmount").asDouble() : null,
                    "storeId", checkout.has("store") ? checkout.path("store").path("id").asText() : null,
                    "schedule", checkout.has("store") ? null : checkout.get("schedule"));
            // the receipt shows the Pix code the customer was given to pay
            order.set("pix", checkout.get("pix"));
            order.set("summary", summary);
            order.set("summaryPreview", preview);
            data.orders.add(order);
            if (checkout.has("voucher")) {
                ObjectNode voucher = Data.byField(data.vouchers, "code", checkout.path("voucher").asText());
                double left = voucher.path("value").asDouble() - checkout.path("voucherAmount").asDouble();
                voucher.put("value", Math.round(left * 100) / 100.0);
                if (left <= 0) voucher.put("status", "USED");
            }
            ((ArrayNode) cart.get("lines")).removeAll();
            cart.remove("coupon");
            checkout.put("orderId", order.path("id").asText());
            return Reply.ok(orderView(order));
        }
    }

    /** An order of this session as CheckoutOrderDTO reads it (orders of the data set carry no summary). */
    private ObjectNode orderView(JsonNode order) {
        double total = order.path("total").asDouble();
        ObjectNode view = obj("id", order.path("id").asText(),
                "header", arr("Thank you! Your order " + order.path("id").asText() + " was placed.",
                        order.path("status").asText().equals("PAYMENT_APPROVED") ? "Payment approved" : "Waiting for payment"),
                "summary", order.get("summary"), "summaryPreview", order.get("summaryPreview"));
        switch (order.path("payment").asText()) {
            case "PIX" -> view.set("pix", order.get("pix"));
            case "BOLETO" -> view.set("bankslip", obj("link", "https://www.storefront.example/boleto/" + order.path("id").asText(),
                    "barCode", "34191." + String.format("%010d", Math.round(total * 100))));
            default -> { }
        }
        return view;
    }

    private Reply getOrder(Req req) {
        ObjectNode order = Data.byId(data.orders, req.param("orderId"));
        if (order == null || !order.has("summary")) return Reply.notFound("order " + req.param("orderId"));
        return Reply.ok(orderView(order));
    }

    /**
     * GET wallet/verify-order/{checkoutId}: the order of a checkout once paid. A Pix has no bank here to pay it: the
     * replacement takes it as paid when the app first checks, and places the order then.
     */
    private Reply verifyWallet(Req req) {
        return withCheckout(req, checkout -> {
            if (!checkout.has("orderId") && checkout.path("payment").path("type").asText().equals("PIX")) {
                Reply placed = placeOrder(checkout);
                if (placed.status != 200) return placed;
            }
            if (!checkout.has("orderId")) return Reply.error(404, "ORDER_NOT_FOUND", "no order for checkout " + checkout.path("id").asText());
            return Reply.ok(obj("orderId", checkout.path("orderId").asText(), "cartIdentityId", checkout.path("cartId").asText(),
                    "checkoutIdentityId", checkout.path("id").asText()));
        });
    }

    // ---------------------------------------------------------------------------------------------- vault

    /** POST vault/token {pan, holderName, expiryMonth, expiryYear, securityCode, brand, customerId}: a card token. */
    private Reply vaultToken(Req req) {
        String pan = Data.firstNonEmpty(req.field("/pan"), "").replaceAll("\\D", "");
        String brand = brand(pan);
        if (pan.length() < 13 || brand == null || !luhn(pan)) return Reply.error(422, "INVALID_CARD", "Invalid card number");
        String code = Data.firstNonEmpty(req.field("/securityCode"), "");
        if (!code.matches("\\d{3,4}")) return Reply.error(422, "INVALID_SECURITY_CODE", "Invalid security code");
        int month = Integer.parseInt(Data.firstNonEmpty(req.field("/expiryMonth"), "0"));
        int year = Integer.parseInt(Data.firstNonEmpty(req.field("/expiryYear"), "0"));
        if (year < 100) year += 2000;
        LocalDate now = LocalDate.now(ZoneOffset.UTC);
        if (month < 1 || month > 12 || year < now.getYear() || (year == now.getYear() && month < now.getMonthValue())) {
            return Reply.error(422, "CARD_EXPIRED", "The card has expired");
        }
        String token = Data.newToken();
        ObjectNode card = obj("token", token, "status", "ACTIVE", "holderName", req.field("/holderName"),
                "maskedPan", pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4), "bin", pan.substring(0, 6),
                "brand", brand, "customerId", req.field("/customerId"), "keep", req.field("/customerId") != null,
                "createdAt", Instant.now().toString(), "expiryMonth", String.format("%02d", month), "expiryYear", String.valueOf(year),
                "hash", Integer.toHexString(pan.hashCode()), "origin", "APP");
        data.cards.put(token, card);
        return Reply.json(201, card);
    }

    private Reply refreshVaultToken(Req req) {
        ObjectNode card = data.cards.get(req.param("token"));
        if (card == null) return Reply.notFound("token " + req.param("token"));
        if (!Data.firstNonEmpty(req.field("/securityCode"), "").matches("\\d{3,4}")) {
            return Reply.error(422, "INVALID_SECURITY_CODE", "Invalid security code");
        }
        return Reply.ok(card);
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
