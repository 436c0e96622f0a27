/*
 * Holds the data needed to add one item to the cart, for the cart input interface. An instance
 * comes from one of three routes: the no-arg constructor plus setters, the Builder, or a loosely
 * typed map read key by key. toCartLine copies the sku, store, condition, services, props, seller
 * store, offer and quantity into a CartLine. Price, origin, freight option and the screen flags
 * are exposed only through getters. Only the map route adds the first-launch flag to the cart line
 * props.
 */
package com.b2w.droidwork.model.b2wapi;

import com.b2w.dto.model.b2wapi.cart.CartLine;
import com.b2w.dto.model.b2wapi.cart.CartServiceOptionBFF;
import com.b2w.utils.logging.CrashlyticsUtils;

import io.galvidor.core.manager.ICartManager;
import io.galvidor.core.service.IAddToCartInput;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.koin.java.KoinJavaComponent;

public class AddToCartInput implements IAddToCartInput {

    private static final String SELLER = "seller";
    private static final String SKU = "sku";
    private static final String PRODUCT_ID = "productId";
    private static final String OFFER_ID = "offerId";
    private static final String SALES_PRICE = "salesPrice";
    private static final String CONDITION = "condition";
    private static final String SERVICES = "services";
    private static final String SELLER_STORE_ID = "sellerStoreId";
    private static final String CART_LINE_PROPS = "cartLineProps";
    private static final String SKIP_SERVICE_SELLING = "skipServiceSelling";
    private static final String OPEN_CART_SCREEN_AFTER_ADD = "openCartScreenAfterAdd";
    private static final String SHOW_CONTINUE_SHOPPING_MODAL = "showContinueShoppingModal";
    private static final String PREFERRED_FREIGHT_OPTION_ID = "preferredFreightOptionId";
    private static final String ORIGIN = "origin";
    private static final String QUANTITY = "quantity";

    /**
     * Resolved from the Koin container each time an instance is created, whichever constructor is
     * used; transient keeps it out of serialized copies of this input.
     */
    private transient ICartManager mCartManager = (ICartManager) KoinJavaComponent.get(ICartManager.class);

    private String partnerId;
    private String skuId;
    private String productId;
    private String offerId;
    private Double salesPrice;
    private String condition;
    private List<CartServiceOptionBFF> services;
    private String sellerStoreId;
    /**
     * Defaults that hold on the no-arg and map routes unless overwritten: service selling is not
     * skipped, the cart screen opens after adding, and the continue-shopping modal stays hidden.
     */
    private boolean skipServiceSelling = false;
    private Boolean openCartScreenAfterAdd = true;
    private Boolean showContinueShoppingModal = false;
    /**
     * Raw map whose entries go unchanged into the CartLine; it stays null on the no-arg route
     * until setCartLineProps is called.
     */
    private Map cartLineProps;
    private String preferredFreightOptionId;
    private String origin;
    private int quantity = 1;

    public AddToCartInput() {
    }

    /**
     * Reads each known key only when it is present, so absent keys keep the field defaults; a null
     * map leaves every field at its default and cartLineProps null.
     */
    public AddToCartInput(Map map) {
        if (map != null) {
            // Each value is cast to its field's type. A value of another type, or a null under
            // skipServiceSelling or quantity where it is unboxed, throws and jumps to the catch,
            // so keys read later in this order stay unset.
            try {
                if (map.containsKey(SELLER)) {
                    partnerId = (String) map.get(SELLER);
                }
                if (map.containsKey(SKU)) {
                    skuId = (String) map.get(SKU);
                }
                if (map.containsKey(PRODUCT_ID)) {
                    productId = (String) map.get(PRODUCT_ID);
                }
                if (map.containsKey(OFFER_ID)) {
                    offerId = (String) map.get(OFFER_ID);
                }
                if (map.containsKey(SALES_PRICE)) {
                    salesPrice = (Double) map.get(SALES_PRICE);
                }
                if (map.containsKey(CONDITION)) {
                    condition = (String) map.get(CONDITION);
                }
                if (map.containsKey(SERVICES)) {
                    services = (List<CartServiceOptionBFF>) map.get(SERVICES);
                }
                if (map.containsKey(SELLER_STORE_ID)) {
                    sellerStoreId = (String) map.get(SELLER_STORE_ID);
                }
                if (map.containsKey(SKIP_SERVICE_SELLING)) {
                    skipServiceSelling = (Boolean) map.get(SKIP_SERVICE_SELLING);
                }
                if (map.containsKey(OPEN_CART_SCREEN_AFTER_ADD)) {
                    openCartScreenAfterAdd = (Boolean) map.get(OPEN_CART_SCREEN_AFTER_ADD);
                }
                if (map.containsKey(SHOW_CONTINUE_SHOPPING_MODAL)) {
                    showContinueShoppingModal = (Boolean) map.get(SHOW_CONTINUE_SHOPPING_MODAL);
                }
                if (map.containsKey(PREFERRED_FREIGHT_OPTION_ID)) {
                    preferredFreightOptionId = (String) map.get(PREFERRED_FREIGHT_OPTION_ID);
                }
                if (map.containsKey(ORIGIN)) {
                    origin = (String) map.get(ORIGIN);
                }
                if (map.containsKey(QUANTITY)) {
                    quantity = (Integer) map.get(QUANTITY);
                }

                // A missing props entry gets a fresh HashMap so the flag below has somewhere to
                // go; a present one is the caller's own map object, so the flag lands in it too.
                cartLineProps = map.containsKey(CART_LINE_PROPS)
                        ? (Map) map.get(CART_LINE_PROPS)
                        : new HashMap<>();

                // Must run after cartLineProps is assigned, since it writes into that map.
                addIsFirstLaunchFlag();
            } catch (Exception e) {
                CrashlyticsUtils.logException(e);
            }
        }
    }

    @Override
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public String getOrigin() {
        return origin;
    }

    @Override
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    @Override
    public String getPartnerId() {
        return partnerId;
    }

    @Override
    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    @Override
    public String getSkuId() {
        return skuId;
    }

    @Override
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public String getOfferId() {
        return offerId;
    }

    @Override
    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    @Override
    public Double getSalesPrice() {
        return salesPrice;
    }

    @Override
    public void setSalesPrice(Double salesPrice) {
        this.salesPrice = salesPrice;
    }

    @Override
    public String getCondition() {
        return condition;
    }

    @Override
    public List<CartServiceOptionBFF> getServices() {
        return services;
    }

    @Override
    public void setCondition(String condition) {
        this.condition = condition;
    }

    @Override
    public void setServices(List<CartServiceOptionBFF> services) {
        this.services = services;
    }

    @Override
    public String getSellerStoreId() {
        return sellerStoreId;
    }

    @Override
    public void setSellerStoreId(String sellerStoreId) {
        this.sellerStoreId = sellerStoreId;
    }

    @Override
    public boolean shouldSkipServiceSelling() {
        return skipServiceSelling;
    }

    /**
     * The Boolean is unboxed into the primitive field, so passing null throws here.
     */
    @Override
    public void setSkipServiceSelling(Boolean skipServiceSelling) {
        this.skipServiceSelling = skipServiceSelling;
    }

    @Override
    public Boolean getOpenCartScreenAfterAdd() {
        return openCartScreenAfterAdd;
    }

    @Override
    public void setOpenCartScreenAfterAdd(Boolean openCartScreenAfterAdd) {
        this.openCartScreenAfterAdd = openCartScreenAfterAdd;
    }

    @Override
    public void setShowContinueShoppingModal(boolean show) {
        this.showContinueShoppingModal = show;
    }

    @Override
    public boolean getShowContinueShoppingModal() {
        return this.showContinueShoppingModal;
    }

    @Override
    public Map getCartLineProps() {
        return cartLineProps;
    }

    @Override
    public void setCartLineProps(Map cartLineProps) {
        this.cartLineProps = cartLineProps;
    }

    @Override
    public void setPreferredFreightOptionId(String preferredFreightOptionId) {
        this.preferredFreightOptionId = preferredFreightOptionId;
    }

    /**
     * True when the sku, partner and product ids are all blank (null, empty or whitespace).
     * Example: skuId "", partnerId null and productId "  " give true, and any single non-blank one
     * gives false; offerId itself is not checked.
     */
    @Override
    public boolean isOfferIdOnlyCartInput() {
        return !StringUtils.isNotBlank(skuId) && !StringUtils.isNotBlank(partnerId)
                && !StringUtils.isNotBlank(productId);
    }

    @Override
    public String getPreferredFreightOptionId() {
        return preferredFreightOptionId;
    }

    /**
     * partnerId becomes the cart line's store id; productId, salesPrice, origin,
     * preferredFreightOptionId and the three flags are left out of the cart line.
     */
    @Override
    public CartLine toCartLine() {
        return new CartLine.Builder()
                .withSku(getSkuId())
                .withStoreId(getPartnerId())
                .withCondition(getCondition())
                .withServices(getServices())
                .withCartLineProps(getCartLineProps())
                .withSellerStoreId(getSellerStoreId())
                .withOfferId(getOfferId())
                .withQuantity(getQuantity())
                .build();

    }

    private void addIsFirstLaunchFlag() {
        try {
            // Stores the cart manager's first-launch answer under the isFirstLaunch key. A null or
            // read-only map makes put throw; that is logged here, and the fields the constructor
            // already set are kept.
            cartLineProps.put("isFirstLaunch", mCartManager.isFirstLaunch());
        } catch (Exception e) {
            CrashlyticsUtils.logException(e);
        }
    }

    /**
     * Gathers fields, then creates a new AddToCartInput through its setters in build. Each with
     * method returns the same builder, so calls chain in any order and a later call overwrites an
     * earlier one.
     */
    public static class Builder {

        private String partnerId;
        private String skuId;
        private String productId;
        private String offerId;
        private Double salesPrice;
        /**
         * Condition defaults to NEW's value; the enum overload stores such a value, while the
         * String overload accepts any text.
         */
        private String condition = Condition.NEW.getValue();
        private List<CartServiceOptionBFF> services;
        private String prefferedFreightOption;
        private String sellerStoreId;
        private String origin;
        private Boolean skipServiceSelling = false;
        private Boolean openCartScreenAfterAdd = true;
        private Boolean showContinueShoppingModal = false;
        /**
         * Each builder starts with its own empty map, so the built input has non-null props unless
         * null is passed in. The map is handed over as-is, so two inputs built from one builder
         * share it.
         */
        private Map cartLineProps = new HashMap();
        private int quantity = 1;

        public Builder() {
        }

        public Builder withPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Builder withSkuId(String skuId) {
            this.skuId = skuId;
            return this;
        }

        public Builder withProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder withOfferId(String offerId) {
            this.offerId = offerId;
            return this;
        }

        public Builder withSalesPrice(Double salesPrice) {
            this.salesPrice = salesPrice;
            return this;
        }

        public Builder withCondition(Condition condition) {
            this.condition = condition.getValue();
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

        public Builder withFreightOption(String freightOption) {
            this.prefferedFreightOption = freightOption;
            return this;
        }

        public Builder withSellerStoreId(String sellerStoreId) {
            this.sellerStoreId = sellerStoreId;
            return this;
        }

        public Builder withCartLineProps(Map cartLineProps) {
            this.cartLineProps = cartLineProps;
            return this;
        }

        public Builder skipServiceSelling(Boolean skipServiceSelling) {
            this.skipServiceSelling = skipServiceSelling;
            return this;
        }

        public Builder openCartScreenAfterAdd(Boolean openCartScreenAfterAdd) {
            this.openCartScreenAfterAdd = openCartScreenAfterAdd;
            return this;
        }

        public Builder showContinueShoppingModal(Boolean showContinueShoppingModal) {
            this.showContinueShoppingModal = showContinueShoppingModal;
            return this;
        }

        public Builder withOrigin(String origin) {
            this.origin = origin;
            return this;
        }

        public Builder withQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        /**
         * Unlike the map constructor, build adds no isFirstLaunch entry. The withFreightOption
         * value becomes the preferred freight option id. A null given to skipServiceSelling fails
         * here when the setter unboxes it.
         */
        public AddToCartInput build() {
            AddToCartInput addToCartInput = new AddToCartInput();
            addToCartInput.setProductId(productId);
            addToCartInput.setOfferId(offerId);
            addToCartInput.setPartnerId(partnerId);
            addToCartInput.setSkuId(skuId);
            addToCartInput.setSalesPrice(salesPrice);
            addToCartInput.setCondition(condition);
            addToCartInput.setServices(services);
            addToCartInput.setSellerStoreId(sellerStoreId);
            addToCartInput.setSkipServiceSelling(skipServiceSelling);
            addToCartInput.setOpenCartScreenAfterAdd(openCartScreenAfterAdd);
            addToCartInput.setShowContinueShoppingModal(showContinueShoppingModal);
            addToCartInput.setQuantity(quantity);
            addToCartInput.setCartLineProps(cartLineProps);
            addToCartInput.setPreferredFreightOptionId(prefferedFreightOption);
            addToCartInput.setOrigin(origin);
            return addToCartInput;
        }

        /**
         * Each constant's value equals its own name, and that string is what the condition field
         * holds.
         */
        public enum Condition {
            NEW("NEW"),
            USED("USED"),
            REWRAPPED("REWRAPPED");

            private String condition;

            private Condition(String condition) {
                this.condition = condition;
            }

            public String getValue() {
                return this.condition;
            }
        }

    }
}
