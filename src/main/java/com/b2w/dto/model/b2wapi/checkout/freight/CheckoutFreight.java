/*
 * Freight section of a checkout payload holding a contract, an optional voucher and a price. It is
 * written under the root name "freight" when Jackson root wrapping is enabled.
 */
package com.b2w.dto.model.b2wapi.checkout.freight;

import com.b2w.dto.model.Money;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.io.Serializable;

@JsonRootName("freight")
public class CheckoutFreight implements Serializable {

    /**
     * Every instance carries this contract, because no constructor or setter changes it.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String contract = "GERAL";

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String voucher;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Double price;

    public CheckoutFreight(String voucher, Double price) {
        this.voucher = voucher;
        this.price = price;
    }

    public CheckoutFreight(Money money) {
        // Converts the Money amount to a double. A null money, or a null amount inside it, throws
        // NullPointerException.
        this(null, money.getAmount().doubleValue());
    }

    public String getContract() {
        return contract;
    }

    public String getVoucher() {
        return voucher;
    }

    public Double getPrice() {
        return price;
    }

}
