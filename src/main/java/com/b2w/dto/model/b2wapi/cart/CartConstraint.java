/*
 * Describes one constraint that the cart API reports against a cart, by type, message and line id,
 * and is filled by Jackson with unknown properties skipped. isCannotSellToDifferentStoreId
 * compares the message, not the type, with DIFFERENT_SELLERS. Cart.hasCantDeliverAtStoreConstraint
 * uses that check.
 */
package com.b2w.dto.model.b2wapi.cart;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CartConstraint implements Serializable {
    public static String DIFFERENT_SELLERS = "CART_DOES_NOT_SELL_TO_DIFFERENT_SELLERS_STOREID";
    private String type;
    private String message;
    private String lineId;

    public CartConstraint() {
    }

    public CartConstraint(String type, String message, String lineId) {
        this.type = type;
        this.message = message;
        this.lineId = lineId;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getLineId() {
        return lineId;
    }

    public Boolean isCannotSellToDifferentStoreId() {
        return DIFFERENT_SELLERS.equals(getMessage());
    }
}
