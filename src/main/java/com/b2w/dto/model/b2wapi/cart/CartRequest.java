/*
 * Builds the cart request body sent as JSON, where each field's JsonInclude rule keeps null, empty
 * or default values out of the output. The constructor fills the sales channel, customer and
 * partner data. It never assigns preview or staging, so they stay null and false and are left out
 * when written. toString renders the same JSON, pretty printed.
 */
package com.b2w.dto.model.b2wapi.cart;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;

@SuppressWarnings("PMD.TooManyMethods")
public class CartRequest implements Serializable {

    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    private String preview;

    /**
     * NON_DEFAULT drops the value when it is false, so the key appears only when staging is true.
     */
    @JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
    private Boolean staging = false;

    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    private String salesChannel;

    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private String opn;

    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private String epar;

    /**
     * Written under the name affiliatedId rather than the field name.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty("affiliatedId")
    private String franq;

    /**
     * Written as customer and omitted when null; hasCustomer reports the same null check.
     */
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    @JsonProperty("customer")
    private CartCustomer cartCustomer;

    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    @JsonProperty("partnerInfo")
    private PartnerInfo partnerInfo;

    @SuppressWarnings({
            "PMD.ExcessiveParameterList",
            "PMD.UncommentedEmptyConstructor"
    })
    public CartRequest(String salesChannel, String opn, String epar, String franq, CartCustomer cartCustomer,
                       PartnerInfo partnerInfo) {
        this.salesChannel = salesChannel;
        this.opn = opn;
        this.epar = epar;
        this.franq = franq;
        this.cartCustomer = cartCustomer;
        this.partnerInfo = partnerInfo;
    }

    public String getOpn() {
        return opn;
    }

    public String getSalesChannel() {
        return salesChannel;
    }

    public String getEpar() {
        return epar;
    }

    public String getPreview() {
        return preview;
    }

    public Boolean getStaging() {
        return staging;
    }

    public CartCustomer getCartCustomer() {
        return cartCustomer;
    }

    public String getFranq() {
        return franq;
    }

    public Boolean hasCustomer() {
        return getCartCustomer() != null;
    }

    @Override
    public String toString() {
        try {
            // A new ObjectMapper is made on each call. A serialization failure yields an empty
            // string instead of an exception, so toString does not throw for that reason.
            return new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(this);
        } catch (JsonProcessingException e) {
            return "";
        }
    }
}
