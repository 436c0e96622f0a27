/*
 * Holds a shopping cart read from a remote API's JSON response, with its lines, constraints,
 * customer, coupon and store properties, and answers lookups over those lines. Jackson fills the
 * annotated fields and skips unknown properties, while the ErrorResponse and Throwable
 * constructors pass error state through to BaseApiResponse. Lookups by SKU or offer id scan
 * cartLines in order and return an empty CartLine when nothing matches, so the has* methods test
 * that line's SKU or offer id for blankness instead of testing for null. shouldRecreateCart reads
 * the inherited error response to decide whether the cart should be built anew.
 */
package com.b2w.dto.model.b2wapi.cart;

import com.b2w.dto.model.Money;
import com.b2w.dto.model.b2wapi.customer.ValidationErrorDTO;
import com.b2w.dto.model.b2wapi.cart.coupon.Coupon;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Cart extends BaseApiResponse implements Serializable {
    /**
     * Error code that shouldRecreateCart matches together with HTTP status 422.
     */
    public static final String UNPROCESSABLE_ERROR_CODE = "UNPROCESSABLE_ENTITY";
    /**
     * This field name and RESTRICTION_TYPE_INVALID, found together on one validation error, make
     * shouldRecreateCart return true.
     */
    public static final String CART_ID_FIELD_NAME = "cartId";
    public static final String RESTRICTION_TYPE_INVALID = "INVALID";
    /**
     * Error code that shouldRecreateCart matches together with HTTP status 404.
     */
    public static final String NOT_FOUND_ERROR_CODE = "NOT_FOUND";
    @JsonProperty("id")
    private String cartId;
    @JsonProperty("deliveryStore")
    private Boolean deliveryStore;
    @JsonProperty("total")
    private Double total;
    /**
     * Money form of the total, set by the Money constructor or built lazily from total by getTotal
     * and then cached.
     */
    private Money totalMoney;
    @JsonProperty("lines")
    private List<CartLine> cartLines = new ArrayList<>();
    @JsonProperty("opn")
    private String opn;
    @JsonProperty("epar")
    private String epar;
    @JsonProperty("affiliatedId")
    private String affiliatedId;
    @JsonProperty("customer")
    private CartCustomer cartCustomer;
    /**
     * Starts empty, which hasConstraints and hasCantDeliverAtStoreConstraint rely on when no
     * constraints were set.
     */
    private List<CartConstraint> constraints = new ArrayList<>();
    private Coupon coupon;
    private StoreProperties storeProperties;

    public Cart() {
    }

    public Cart(ErrorResponse errorResponse) {
        super(errorResponse);
    }

    /**
     * Also hands cartId to the BaseApiResponse constructor, besides storing it here for getId.
     */
    public Cart(String cartId, Boolean deliveryStore, Double total) {
        super(cartId);
        this.cartId = cartId;
        this.deliveryStore = deliveryStore;
        this.total = total;
    }

    public Cart(String cartId, Boolean deliveryStore, Double total, List<CartLine> cartLines, String opn, String epar, String affiliatedId) {
        super(cartId);
        this.cartId = cartId;
        this.deliveryStore = deliveryStore;
        this.total = total;
        this.cartLines = cartLines;
        this.opn = opn;
        this.epar = epar;
        this.affiliatedId = affiliatedId;
    }

    /**
     * Cart whose total is already Money, so getTotal returns it without converting the Double
     * total, which stays null.
     */
    public Cart(String cartId, List<CartLine> cartLines, Money total) {
        super(cartId);
        this.cartId = cartId;
        this.cartLines = cartLines;
        this.totalMoney = total;
    }

    public Cart(Throwable throwable) {
        super(throwable);
    }

    /**
     * Returns the cart's own id field, which Jackson fills from the JSON property id.
     */
    @Override
    public String getId() {
        return cartId;
    }

    public void setId(String cartId) {
        this.cartId = cartId;
    }

    /**
     * Wraps the Double total in Money on the first call and returns that same instance afterwards.
     */
    public Money getTotal() {
        if (totalMoney == null) {
            totalMoney = new Money(total);
        }
        return totalMoney;
    }

    public List<CartLine> getCartLines() {
        return cartLines;
    }

    /**
     * Returns the first line whose SKU equals sku, or a new empty CartLine when none match, so
     * callers never get null. hasCartLine relies on that empty line having a null SKU.
     */
    public CartLine getCartLine(String sku) {
        for (CartLine cartLine : cartLines) {
            if (sku.equals(cartLine.getSku())) {
                return cartLine;
            }
        }
        return new CartLine();
    }

    /**
     * True as soon as any line's offer id equals offerId. It is the same test as
     * hasCartLineOfferId, without the null guard on offerId.
     */
    public Boolean isOfferAlreadyAddedOnCart(String offerId) {
        for (CartLine cartLine : cartLines) {
            if (offerId.equals(cartLine.getOfferId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first line with the given offer id, or a new empty CartLine whose offer id is
     * null.
     */
    public CartLine getCartLineByOfferId(String offerId) {
        for (CartLine cartLine : cartLines) {
            if (offerId.equals(cartLine.getOfferId())) {
                return cartLine;
            }
        }
        return new CartLine();
    }

    /**
     * The null check comes first because getCartLine calls sku.equals. A blank sku gives false
     * even when a line has the same blank SKU, because the matched line's SKU fails isNotBlank.
     */
    public Boolean hasCartLine(String sku) {
        return sku != null && StringUtils.isNotBlank(getCartLine(sku).getSku());
    }

    public Boolean hasCartLineOfferId(String offerId) {
        return offerId != null && StringUtils.isNotBlank(getCartLineByOfferId(offerId).getOfferId());
    }

    public Boolean hasCartLines() {
        return this.cartLines != null && !this.cartLines.isEmpty();
    }

    /**
     * Direct index access, which throws IndexOutOfBoundsException for an index outside 0 to
     * size-1.
     */
    public CartLine getCartLine(int index) {
        return cartLines.get(index);
    }

    /**
     * A cart is valid when at least one line has a quantity above zero. Lines with quantities 0
     * and 2 give true, a single line with 0 gives false, and null or empty lines give false.
     */
    public Boolean isValid() {
        if (!this.hasCartLines()) {
            return false;
        }
        for (CartLine cartLine : getCartLines()) {
            if (cartLine.getQuantity() > 0) {
                return true;
            }
        }
        return false;
    }

    public List<CartConstraint> getConstraints() {
        return constraints;
    }

    public Boolean hasConstraints() {
        return !constraints.isEmpty();
    }

    /**
     * Boolean.TRUE.equals treats a null crossborder flag as false.
     */
    public Boolean hasCrossborderItems() {
        for (CartLine cartLine : cartLines) {
            if (Boolean.TRUE.equals(cartLine.isCrossBorder())) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when any constraint's message equals CartConstraint.DIFFERENT_SELLERS.
     */
    public Boolean hasCantDeliverAtStoreConstraint() {
        for (CartConstraint cartConstraint : constraints) {
            if (cartConstraint.isCannotSellToDifferentStoreId()) {
                return true;
            }
        }
        return false;
    }

    public String getOpn() {
        return opn;
    }

    public String getEpar() {
        return epar;
    }

    public String getAffiliatedId() {
        return affiliatedId;
    }

    public CartCustomer getCartCustomer() {
        return cartCustomer;
    }

    public void setCartCustomer(CartCustomer cartCustomer) {
        this.cartCustomer = cartCustomer;
    }

    /**
     * JsonIgnore on the getter makes Jackson neither write nor read coupon, so callers supply it
     * through setCoupon.
     */
    @JsonIgnore
    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    /**
     * Kept out of Jackson reading and writing in the same way as coupon, and set only through
     * setStoreProperties.
     */
    @JsonIgnore
    public StoreProperties getStoreProperties() {
        return storeProperties;
    }

    public void setStoreProperties(StoreProperties storeProperties) {
        this.storeProperties = storeProperties;
    }

    /**
     * Sums the quantities of all lines, so lines of 2 and 3 give 5.
     */
    public int getTotalItems() {
        int itens = 0;
        for (CartLine line : getCartLines()) {
            itens += line.getQuantity();
        }

        return itens;
    }

    public void setConstraints(List<CartConstraint> constraints) {
        this.constraints = constraints;
    }

    /**
     * Three checks decide the result. If the error response has validation errors, any error on
     * field cartId with restriction INVALID gives true. Only when it has none does a 422 with code
     * UNPROCESSABLE_ENTITY, whose message contains the quoted phrase, give true. A null error
     * response gives false.
     */
    public Boolean shouldRecreateCart() {
        boolean shouldRecreate = false;
        if (this.getErrorResponse() != null && this.getErrorResponse().getValidationErrors().size() > 0) {
            // The loop does not break, so every error is scanned, with the same result as stopping
            // at the first match.
            for (ValidationErrorDTO error : this.getErrorResponse().getValidationErrors()) {
                if (Cart.CART_ID_FIELD_NAME.equals(error.getFieldName()) && Cart.RESTRICTION_TYPE_INVALID.equals(error.getRestrictionType())) {
                    shouldRecreate = true;
                }
            }
        } else if (this.getErrorResponse() != null && this.getErrorResponse().getHttpStatusCode() == 422 && UNPROCESSABLE_ERROR_CODE.equals(this.getErrorResponse().getErrorCode())) {
            if (this.getErrorResponse().getMessage().contains("Nenhuma oferta encontrada")) {
                shouldRecreate = true;
            }
        }

        // Runs after both branches, so a 404 with code NOT_FOUND, whose message contains both
        // "Cart" and "nao encontrado", still gives true when validation errors were present but
        // none matched.
        if (!shouldRecreate) {
            shouldRecreate = this.getErrorResponse() != null && this.getErrorResponse().getHttpStatusCode() == 404
                    && NOT_FOUND_ERROR_CODE.equals(this.getErrorResponse().getErrorCode())
                    && this.getErrorResponse().getMessage().contains("Cart")
                    && this.getErrorResponse().getMessage().contains("nao encontrado");
        }

        return shouldRecreate;
    }
}
