/*
 * Carries address ids and an optional freight for a checkout update. Null fields are dropped from
 * the JSON output by NON_EMPTY.
 */
package com.b2w.dto.model.b2wapi.checkout;

import com.b2w.dto.model.Money;
import com.b2w.dto.model.b2wapi.checkout.freight.CheckoutFreight;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

public class CheckoutUpdateRequest implements Serializable {

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String deliveryAddressId;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String billingAddressId;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private CheckoutFreight freight;

    /**
     * Chains to the one-argument constructor so both address ids are set first. It then wraps the
     * price in a CheckoutFreight with no voucher and the default contract.
     */
    public CheckoutUpdateRequest(String deliveryAddressId, Money freightPrice) {
        this(deliveryAddressId);
        this.freight = new CheckoutFreight(freightPrice);
    }

    public CheckoutUpdateRequest(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
        // The billing address always equals the delivery address, since this is the only place it
        // is assigned.
        this.billingAddressId = deliveryAddressId;
    }

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public String getBillingAddressId() {
        return billingAddressId;
    }

    public CheckoutFreight getFreight() {
        return freight;
    }

}
