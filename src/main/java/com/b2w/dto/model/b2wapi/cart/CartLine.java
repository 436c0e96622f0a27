/*
 * Represents one cart line as sent to and received from the cart API: Jackson fills the annotated
 * fields, and several constructors plus a static Builder produce lines for requests. Constructors
 * that take optional strings mostly keep them only when non-blank, so the JsonInclude rules on
 * condition, storeId and cartLineProps can leave them out of output. Prices arrive as Doubles and
 * the price getters wrap them lazily into cached Money values. The inner CartLineRequest copies a
 * line's request fields into a payload whose empty values are skipped when written.
 */
package com.b2w.dto.model.b2wapi.cart;

import com.b2w.dto.model.Money;
import com.b2w.dto.model.b2wapi.cart.promotion.Promotion;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CartLine implements Serializable {

    private String id;
    @JsonProperty("sku")
    private String sku;
    @JsonProperty("offerId")
    private String offerId;
    /**
     * Defaults to false, but the long constructors overwrite it with whatever they are given, null
     * included.
     */
    @JsonProperty("repackaged")
    private Boolean repackaged = false;
    @JsonProperty("condition")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String condition;
    @JsonProperty("unitSalesPrice")
    private Double unitSalesPrice;
    @JsonProperty("salesPrice")
    private Double salesPrice;
    /**
     * Money caches for the two Double prices. The price getters fill them, or the Money
     * constructor sets them directly.
     */
    private Money unitSalesPriceMoney;
    private Money salesPriceMoney;
    @JsonProperty("quantity")
    private Integer quantity;
    @JsonProperty("maxQuantity")
    private Integer maxQuantity;
    @JsonProperty("services")
    private List<CartServiceOptionBFF> services;
    @JsonProperty("sellerStoreId")
    private String sellerStoreId;
    @JsonProperty("product")
    private CartProduct product;
    @JsonProperty("stockTransactionId")
    private String stockTransactionId;
    @JsonProperty("promotions")
    private List<Promotion> promotions;
    @JsonProperty("type")
    private String type;
    @JsonProperty("productId")
    private String productId;
    @JsonProperty("storeId")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String storeId;
    @JsonProperty("cartLineProps")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Map cartLinePropsMap;
    @JsonProperty("crossborder")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Boolean isCrossBorder;

    public CartLine() {

    }

    /**
     * Sets only quantity, and serves as the base of the offer-id and SKU-plus-quantity
     * constructors.
     */
    public CartLine(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * Builds a line for one unit of a SKU. A blank storeId leaves storeId null rather than blank.
     */
    public CartLine(String sku, String storeId) {
        if (StringUtils.isNotBlank(storeId)) this.storeId = storeId;
        this.sku = sku;
        this.quantity = 1;
    }

    /**
     * Leaves quantity null, unlike the other SKU constructors, which default it to 1.
     */
    public CartLine(String productId, String sku, String storeId) {
        this.productId = productId;
        this.sku = sku;
        this.storeId = storeId;
    }

    /**
     * Full constructor used by Builder.build. Blank strings and null or empty prop maps are
     * dropped, leaving those fields null. repackaged, prices, quantity, services, product and
     * maxQuantity are taken as given, so a null repackaged replaces the false default.
     */
    public CartLine(String sku, String offerId, String productId, Boolean repackaged, String condition, List<CartServiceOptionBFF> services, Double unitSalesPrice, Double salesPrice, Integer quantity, String sellerStoreId, CartProduct product, String storeId, String type, Integer maxQuantity, Map cartLinePropsMap) {
        if (StringUtils.isNotBlank(sku)) this.sku = sku;
        if (StringUtils.isNotBlank(offerId)) this.offerId = offerId;
        if (StringUtils.isNotBlank(productId)) this.productId = productId;
        this.repackaged = repackaged;
        if (StringUtils.isNotBlank(condition)) this.condition = condition;
        this.unitSalesPrice = unitSalesPrice;
        this.salesPrice = salesPrice;
        this.quantity = quantity;
        this.services = services;
        if (StringUtils.isNotBlank(sellerStoreId)) this.sellerStoreId = sellerStoreId;
        this.product = product;
        if (StringUtils.isNotBlank(storeId)) this.storeId = storeId;
        if (StringUtils.isNotBlank(type)) this.type = type;
        this.maxQuantity = maxQuantity;
        if (cartLinePropsMap != null && !cartLinePropsMap.isEmpty())
            this.cartLinePropsMap = cartLinePropsMap;
    }

    /**
     * Builds a line for one unit of a SKU with optional store, condition and props. Each optional
     * value is kept only when non-blank or non-empty.
     */
    public CartLine(String sku, String storeId, String condition, Map salesOriginProps) {
        if (StringUtils.isNotBlank(storeId)) {
            this.storeId = storeId;
        }
        if (StringUtils.isNotBlank(condition)) {
            this.condition = condition;
        }
        if (salesOriginProps != null && !salesOriginProps.isEmpty()) {
            cartLinePropsMap = salesOriginProps;
        }
        this.sku = sku;
        this.quantity = 1;
    }

    /**
     * Same as the previous constructor, plus seller store id and offer id under the same non-blank
     * rule.
     */
    public CartLine(String sku, String storeId, String condition, Map salesOriginProps, String sellerStoreId, String offerId) {
        if (StringUtils.isNotBlank(sellerStoreId)) {
            this.sellerStoreId = sellerStoreId;
        }
        if (StringUtils.isNotBlank(offerId)) {
            this.offerId = offerId;
        }
        if (StringUtils.isNotBlank(storeId)) {
            this.storeId = storeId;
        }
        if (StringUtils.isNotBlank(condition)) {
            this.condition = condition;
        }
        if (salesOriginProps != null && !salesOriginProps.isEmpty()) {
            cartLinePropsMap = salesOriginProps;
        }
        this.sku = sku;
        this.quantity = 1;
    }

    /**
     * Builds a line for one unit of an offer, with no SKU.
     */
    public CartLine(String offerId) {
        this(1);
        this.offerId = offerId;
    }

    public CartLine(String sku, Integer quantity) {
        this(quantity);
        this.sku = sku;
    }

    /**
     * Both price caches get the same Money, so getUnitSalesPrice and getSalesPrice return it
     * without reading the Double prices, which stay null.
     */
    public CartLine(String productId, String sku, Integer quantity, Money salesPriceMoney) {
        this(quantity);
        this.sku = sku;
        this.productId = productId;
        this.quantity = quantity;
        this.salesPriceMoney = salesPriceMoney;
        this.unitSalesPriceMoney = salesPriceMoney;
    }

    /**
     * Delegates to the SKU-and-quantity constructor, then sets every field directly, so blank
     * strings are kept here, unlike in the full constructor.
     */
    public CartLine(String id, String productId, String offerId, String sku, Boolean repackaged, String condition, Double unitSalesPrice, Double salesPrice, Integer quantity, String type, CartProduct product, Integer maxQuantity, Boolean isCrossBorder) {
        this(sku, quantity);
        this.id = id;
        this.productId = productId;
        this.offerId = offerId;
        this.sku = sku;
        this.repackaged = repackaged;
        this.condition = condition;
        this.unitSalesPrice = unitSalesPrice;
        this.salesPrice = salesPrice;
        this.quantity = quantity;
        this.product = product;
        this.type = type;
        this.maxQuantity = maxQuantity;
        this.isCrossBorder = isCrossBorder;
    }

    public void setPromotions(List<Promotion> promotions) {
        this.promotions = promotions;
    }

    /**
     * Appends to the existing services rather than replacing them, and creates the list on first
     * use. Two calls with two options each leave four.
     */
    public void setCartLineServiceList(List<CartServiceOptionBFF> serviceList) {
        if (services == null) services = new ArrayList<>();
        services.addAll(serviceList);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Wraps salesPrice in Money once and returns the cached instance afterwards.
     */
    public Money getSalesPrice() {
        if (salesPriceMoney == null) {
            salesPriceMoney = new Money(salesPrice);
        }
        return salesPriceMoney;
    }

    public Money getUnitSalesPrice() {
        if (unitSalesPriceMoney == null) {
            unitSalesPriceMoney = new Money(unitSalesPrice);
        }
        return unitSalesPriceMoney;
    }

    /**
     * Negative values are ignored and keep the previous quantity, while zero is accepted.
     */
    public void setQuantity(int quantity) {
        if (quantity >= 0) this.quantity = quantity;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public CartProduct getProduct() {
        return product;
    }

    public Boolean hasProduct() {
        return getProduct() != null;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    /**
     * Falls back to the product's store id when this line has no non-blank store id, and to an
     * empty string when neither exists.
     */
    public String getStoreId() {
        if (StringUtils.isNotBlank(this.storeId)) {
            return this.storeId;
        }
        if (getProduct() != null && getProduct().getStore() != null) {
            return getProduct().getStore().getId();
        }

        return "";
    }

    public String getType() {
        return type;
    }

    public String getProductId() {
        return productId;
    }

    public String getOfferId() {
        return offerId;
    }

    public Integer getMaxQuantity() {
        return maxQuantity;
    }

    /**
     * True when promotions is non-null and the product price times quantity exceeds the sales
     * price. A price of 10 and quantity of 3 give 30, so a sales price of 25 counts as a discount.
     */
    public Boolean hasDiscount() {
        return promotions != null && this.product.getPrice().multiply(this.getQuantity()).greaterThan(getSalesPrice());
    }

    public Boolean isCrossBorder() {
        return this.isCrossBorder;
    }

    /**
     * List price of the whole line: product price times quantity, with promotions ignored.
     */
    public Money getPriceFromAmount() {
        return getProduct().getPrice().multiply(getQuantity());
    }

    public void setStockTransactionId(String stockTransactionId) {
        this.stockTransactionId = stockTransactionId;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing CartLine instance; the
     * constructor reads the given line's private fields directly.
     */
    public class CartLineRequest {
        private String mSku;
        private Integer mQuantity;
        private String storeId;
        private String offerId;
        private List<CartServiceOptionBFF> services;
        private String sellerStoreId;
        private Map cartLineProps;
        private String condition;

        /**
         * The NON_EMPTY and NON_NULL getters drop missing values from the JSON request, while
         * services has no such rule and is written even when null.
         */
        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        public String getSku() {
            return mSku;
        }

        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        public Integer getQuantity() {
            return mQuantity;
        }

        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        public String getStoreId() {
            return this.storeId;
        }

        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        public String getOfferId() {
            return this.offerId;
        }

        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        public String getCondition() {
            return condition;
        }

        public List<CartServiceOptionBFF> getServices() {
            return this.services;
        }

        @JsonInclude(JsonInclude.Include.NON_NULL)
        public Map getCartLineProps() {
            return this.cartLineProps;
        }

        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        public String getSellerStoreId() {
            return this.sellerStoreId;
        }

        /**
         * Copies the request fields. Props are copied only when non-empty and condition only when
         * non-blank, so otherwise they stay null. services is the same list the line holds, not a
         * copy.
         */
        public CartLineRequest(CartLine cartLine) {
            mSku = cartLine.sku;
            mQuantity = cartLine.quantity;
            this.storeId = cartLine.storeId;
            this.offerId = cartLine.offerId;
            this.services = cartLine.services;
            this.sellerStoreId = cartLine.sellerStoreId;
            if (cartLine.cartLinePropsMap != null && !cartLine.cartLinePropsMap.isEmpty()) {
                this.cartLineProps = cartLine.cartLinePropsMap;
            }
            if (cartLine.condition != null && StringUtils.isNotBlank(cartLine.condition)) {
                this.condition = cartLine.condition;
            }
        }

        /**
         * Serializes the request with a fresh ObjectMapper. On failure it prints the stack trace
         * and returns an empty string.
         */
        @Override
        public String toString() {
            try {
                return new ObjectMapper().writeValueAsString(this);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Collects values through fluent setters and passes them all to the full constructor, which
     * drops blank strings and empty props. Quantity is 1 unless withQuantity is called.
     */
    public static class Builder {
        private String sku;
        private String offerId;
        private String productId;
        private Boolean repackaged;
        private String condition;
        private Double unitSalesPrice;
        private Double salesPrice;
        private Integer quantity = 1;
        private String sellerStoreId;
        private CartProduct product;
        private String storeId;
        private String type;
        private Integer maxQuantity;
        private Map cartLineProps;
        private List<CartServiceOptionBFF> services;

        public Builder withSku(String sku) {
            this.sku = sku;
            return this;
        }

        public Builder withOfferId(String offerId) {
            this.offerId = offerId;
            return this;
        }

        public Builder withProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder isRepackaged(Boolean repackaged) {
            this.repackaged = repackaged;
            return this;
        }

        public Builder withCondition(String condition) {
            this.condition = condition;
            return this;
        }

        public Builder withServices(List<CartServiceOptionBFF> services) {
            this.services = services;
            return this;
        }

        public Builder withUnitSalesPrice(Double unitSalesPrice) {
            this.unitSalesPrice = unitSalesPrice;
            return this;
        }

        public Builder withSalesPrice(Double salesPrice) {
            this.salesPrice = salesPrice;
            return this;
        }

        public Builder withQuantity(Integer quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder withSellerStoreId(String sellerStoreId) {
            this.sellerStoreId = sellerStoreId;
            return this;
        }

        public Builder withProduct(CartProduct product) {
            this.product = product;
            return this;
        }

        public Builder withStoreId(String storeId) {
            this.storeId = storeId;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withMaxQuantity(Integer maxQuantity) {
            this.maxQuantity = maxQuantity;
            return this;
        }

        public Builder withCartLineProps(Map cartLineProps) {
            this.cartLineProps = cartLineProps;
            return this;
        }

        /**
         * Each call makes a new CartLine, so one builder can produce several lines. The services
         * list and a non-empty props map are shared with each built line.
         */
        public CartLine build() {
            return new CartLine(sku, offerId, productId, repackaged, condition, services, unitSalesPrice, salesPrice,
                    quantity, sellerStoreId, product, storeId, type, maxQuantity, cartLineProps);
        }
    }
}
