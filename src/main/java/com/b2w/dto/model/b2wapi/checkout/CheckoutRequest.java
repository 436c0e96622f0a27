/*
 * Serializable request carrying only a cart id, set once through the constructor.
 */
package com.b2w.dto.model.b2wapi.checkout;

import java.io.Serializable;

public class CheckoutRequest implements Serializable {
    private String cartId;

    public CheckoutRequest(String cartId) {
        this.cartId = cartId;
    }
    public String getCartId() {
        return cartId;
    }
}
