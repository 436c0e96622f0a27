/*
 * Payment body built from a credit card and a Money amount, with three constructors that add the
 * installment count and then the security code. The card contributes only its id, and only when
 * save is true. Otherwise savedCardId stays null and NON_EMPTY leaves it out of the JSON.
 */
package com.b2w.dto.model.b2wapi.checkout.payment;

import com.b2w.dto.model.Money;
import com.b2w.dto.model.b2wapi.creditcard.CreditCard;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

public class CheckoutPaymentRequest implements Serializable {

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String savedCardId;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Double amount;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Integer installmentQuantity;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String securityCode;

    public CheckoutPaymentRequest(CreditCard creditCard, Money amount, Boolean save) {
        // save is unboxed, so a null flag throws NullPointerException. When save is false the card
        // is never read and may be null.
        if (save) {
            this.savedCardId = creditCard.getId();
        }
        // The amount goes from Money to Double; for example, an amount of 10.5 is stored as 10.5d.
        this.amount = amount.getAmount().doubleValue();
    }

    public CheckoutPaymentRequest(CreditCard creditCard,
            Money amount,
            Integer installmentQuantity,
            Boolean save) {

        if (save) {
            this.savedCardId = creditCard.getId();
        }
        this.amount = amount.getAmount().doubleValue();
        // A null installment count is kept and then omitted from the JSON.
        this.installmentQuantity = installmentQuantity;
    }

    public CheckoutPaymentRequest(CreditCard creditCard,
        Money amount,
        Integer installmentQuantity,
        Boolean save,
        String securityCode) {

        if (save) {
            this.savedCardId = creditCard.getId();
        }
        this.amount = amount.getAmount().doubleValue();
        this.installmentQuantity = installmentQuantity;
        // The security code is stored as given, and omitted when null or empty.
        this.securityCode = securityCode;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getInstallmentQuantity() {
        return installmentQuantity;
    }

    public String getSavedCardId() {
        return savedCardId;
    }

    public String getSecurityCode() {
        return securityCode;
    }
}
