/*
 * Builds a Cart from a cart JSON body by walking the tree by hand. Top-level scalars are read
 * first. getLines then builds each line, using getProduct and getStoreInfo for the product,
 * getPromotions for promotions and getProductServices for services. The optional customer,
 * storeProperties, coupon and constraints sections are attached through setters only when present.
 * The body is never checked for an error layout; parseInput(Integer) is the only path that yields
 * an error Cart. Members read with get() are required and throw a NullPointerException when
 * absent, while at() and path() give "", false or 0 for absent members.
 */
package com.b2w.dto.parser.b2wapi;

import com.b2w.dto.model.Money;
import com.b2w.dto.model.b2wapi.cart.Cart;
import com.b2w.dto.model.b2wapi.cart.CartConstraint;
import com.b2w.dto.model.b2wapi.cart.CartCustomer;
import com.b2w.dto.model.b2wapi.cart.CartLine;
import com.b2w.dto.model.b2wapi.cart.CartProduct;
import com.b2w.dto.model.b2wapi.cart.CartServiceOptionBFF;
import com.b2w.dto.model.b2wapi.cart.Store;
import com.b2w.dto.model.b2wapi.cart.StoreProperties;
import com.b2w.dto.model.b2wapi.cart.coupon.Coupon;
import com.b2w.dto.model.b2wapi.cart.promotion.Promotion;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CartParser extends BaseApiParser<Cart> {

    @Override
    public Cart parseInput(InputStream rawJson) throws Exception {
        ObjectMapper objectMapper = new ObjectMapper();

        JsonNode rootNode = objectMapper.readTree(rawJson);

        // id, total and lines are required.
        String id = rootNode.get("id").asText();
        // deliveryStore is false when absent, and asBoolean(false) also gives false when the value
        // cannot be read as a boolean.
        Boolean deliveryStore = rootNode.has("deliveryStore") ? rootNode.get("deliveryStore").asBoolean(false) : false;
        // asDouble gives 0.0 when the value cannot be read as a number.
        Double total = rootNode.get("total").asDouble();
        List<CartLine> cartLines = getLines(rootNode.get("lines"));
        // at() returns a missing node for an absent member, whose asText is "", so opn, epar and
        // affiliatedId are empty strings, never null.
        String opn = rootNode.at("/opn").asText();
        String epar = rootNode.at("/epar").asText();
        String affiliatedId = rootNode.at("/affiliatedId").asText();

        final Cart cart = new Cart(id, deliveryStore, total, cartLines, opn, epar, affiliatedId);

        if (rootNode.has("customer")) {
            JsonNode customer = rootNode.get("customer");
            // The customer id and guest flag are required once "customer" exists, while the token
            // falls back to "".
            String customerId = customer.get("id").asText();
            String customerToken = customer.at("/token").asText();
            Boolean isGuest = customer.get("guest").asBoolean();

            cart.setCartCustomer(new CartCustomer(customerId, customerToken, isGuest));
        }

        if (rootNode.has("storeProperties")) {
            JsonNode storeProperties = rootNode.get("storeProperties");
            // All three properties are required. asInt truncates decimals, so a minimumValue of
            // 99.9 becomes 99.
            int minimumValue = storeProperties.get("minimumValue").asInt();
            int missingValue = storeProperties.get("missingValue").asInt();
            int maxLines = storeProperties.get("maxLines").asInt();

            cart.setStoreProperties(new StoreProperties(minimumValue, missingValue, maxLines));
        }
        if (rootNode.has("coupon")) {
            JsonNode coupon = rootNode.get("coupon");
            // A coupon must carry both id and name.
            String idCouponcoupon = coupon.get("id").asText();
            String nameCoupon = coupon.get("name").asText();

            cart.setCoupon(new Coupon(idCouponcoupon, nameCoupon));
        }


        if (rootNode.has("constraints")) {
            // Any binding IOException propagates out of parseInput, which declares throws
            // Exception.
            buildContraints(objectMapper, rootNode, cart);
        }

        return cart;
    }

    /**
     * Takes the root rather than the subtree, so the caller must have confirmed "constraints"
     * exists. The subtree is re-serialized and bound to CartConstraint by Jackson, and the
     * resulting list replaces the cart's constraints.
     */
    private void buildContraints(ObjectMapper objectMapper, JsonNode rootNode, Cart cart) throws IOException {
        List<CartConstraint> constraints = objectMapper.readValue(rootNode.get("constraints").toString(), new TypeReference<List<CartConstraint>>() {
        });
        cart.setConstraints(constraints);
    }

    /**
     * linesNode must be non-null. An array yields its elements in order, and the resulting list
     * keeps the JSON order.
     */
    private List<CartLine> getLines(JsonNode linesNode) throws Exception {
        List<CartLine> cartLines = new ArrayList<>();

        Iterator<com.fasterxml.jackson.databind.JsonNode> iterator = linesNode.iterator();

        while (iterator.hasNext()) {

            com.fasterxml.jackson.databind.JsonNode currentNode = iterator.next();

            // Every one of these line members is required. quantity and maxQuantity go through
            // asInt, so decimals are truncated.
            String id = currentNode.get("id").asText();
            String productSku = currentNode.get("productSku").asText();
            String productId = currentNode.get("productId").asText();
            String offerId = currentNode.get("offerId").asText();
            Double unitSalesPrice = currentNode.get("unitSalesPrice").asDouble();
            Double salesPrice = currentNode.get("salesPrice").asDouble();
            Integer quantity = currentNode.get("quantity").asInt();
            Integer maxQuantity = currentNode.get("maxQuantity").asInt();
            String type = currentNode.get("type").asText();
            String condition = currentNode.get("condition").asText();
            Boolean crossborder = currentNode.get("crossborder").asBoolean();
            // repackaged defaults to false when the line does not mention it.
            Boolean repackaged = false;

            if (currentNode.has("repackaged")) {
                repackaged = currentNode.get("repackaged").asBoolean();
            }

            CartLine cartLine = new CartLine(
                    id,
                    productId,
                    offerId,
                    productSku,
                    repackaged,
                    condition,
                    unitSalesPrice,
                    salesPrice,
                    quantity,
                    type,
                    getProduct(currentNode.get("product")),
                    maxQuantity,
                    crossborder);

            // promotions, stockTransactionId and services are optional. When one is absent its
            // setter is never called, and the CartLine keeps whatever its constructor set.
            if (currentNode.has("promotions")) {
                cartLine.setPromotions(getPromotions(currentNode.get("promotions")));
            }

            if (currentNode.has("stockTransactionId")) {
                cartLine.setStockTransactionId(currentNode.get("stockTransactionId").asText());
            }

            if (currentNode.has("services")) {
                cartLine.setCartLineServiceList(getProductServices(currentNode.get("services")));
            }

            cartLines.add(cartLine);
        }

        return cartLines;
    }

    /**
     * Each service entry becomes a CartServiceOptionBFF, and entries are kept in JSON order. Text
     * fields use path(), so absent ones become "" instead of throwing.
     */
    private List<CartServiceOptionBFF> getProductServices(JsonNode node) {
        List<CartServiceOptionBFF> services = new ArrayList<>();

        for (JsonNode currentNode : node) {
            // An empty Money is the fallback when a price member is absent. A present price is
            // read with asDouble, giving 0.0 for unreadable values.
            Money unitSalesPrice = new Money();
            Money salesPrice = new Money();

            if(currentNode.has("unitSalesPrice")) {
                unitSalesPrice = new Money(currentNode.get("unitSalesPrice").asDouble());
            }

            if(currentNode.has("salesPrice")) {
                salesPrice = new Money(currentNode.get("salesPrice").asDouble());
            }

            CartServiceOptionBFF service = new CartServiceOptionBFF(
                    currentNode.path("id").asText(),
                    currentNode.path("optionId").asText(),
                    currentNode.path("serviceSku").asText(),
                    currentNode.path("productSku").asText(),
                    unitSalesPrice,
                    salesPrice,
                    currentNode.path("status").asText());

            services.add(service);
        }

        return services;
    }

    /**
     * Every product member except "store" and "sellerStoreId" is required. The JSON member "class"
     * feeds className.
     */
    private CartProduct getProduct(JsonNode productNode) throws Exception {

        String id = productNode.get("id").asText();
        String sku = productNode.get("sku").asText();
        String image = productNode.get("image").asText();
        String name = productNode.get("name").asText();
        Boolean isKit = productNode.get("isKit").asBoolean();
        Double price = productNode.get("price").asDouble();
        Double originalPrice = productNode.get("originalPrice").asDouble();
        Boolean isLarge = productNode.get("isLarge").asBoolean();
        String department = productNode.get("department").asText();
        String line = productNode.get("line").asText();
        String subClass = productNode.get("subClass").asText();
        Double weight = productNode.get("weight").asDouble();
        String className = productNode.get("class").asText();
        // sellerStoreId stays null, not "", when the product has none.
        String sellerStoreId = null;

        if (productNode.has("sellerStoreId")) {
            sellerStoreId = productNode.get("sellerStoreId").asText();
        }

        return new CartProduct(
                id,
                sku,
                image,
                name,
                isKit,
                price,
                originalPrice,
                isLarge,
                department,
                line,
                subClass,
                weight,
                className,
                getStoreInfo(productNode.get("store")),
                sellerStoreId);
    }

    /**
     * A product without "store" gets an empty Store instead of null. A present store must have id
     * and name.
     */
    private Store getStoreInfo(JsonNode storeNode) {
        if (storeNode != null) {
            String id = storeNode.get("id").asText();
            String name = storeNode.get("name").asText();

            return new Store(id, name);
        }

        return new Store();
    }

    /**
     * Accepts null and then returns an empty list. Each member is read with at(), so a partial
     * promotion still builds with "", false or 0.0 in place of absent values.
     */
    private List<Promotion> getPromotions(JsonNode jsonNode) throws Exception {
        List<Promotion> promotions = new ArrayList<>();

        if (jsonNode != null) {
            Iterator<com.fasterxml.jackson.databind.JsonNode> iterator = jsonNode.iterator();
            while (iterator.hasNext()) {
                com.fasterxml.jackson.databind.JsonNode currentNode = iterator.next();
                String name = currentNode.at("/name").asText();
                String category = currentNode.at("/category").asText();
                String sourceValue = currentNode.at("/sourceValue").asText();
                String type = currentNode.at("/type").asText();
                Boolean conditional = currentNode.at("/conditional").asBoolean();
                Double discountValue = currentNode.at("/discountValue").asDouble();
                Promotion promotion = new Promotion(name, category, sourceValue, type, conditional, discountValue);

                promotions.add(promotion);
            }
        }

        return promotions;
    }

    @Override
    public Cart parseInput(Integer statusCode) {
        // Wraps an error built only from the HTTP status code, with no body to read.
        return new Cart(createErrorResponse(statusCode));
    }
}
