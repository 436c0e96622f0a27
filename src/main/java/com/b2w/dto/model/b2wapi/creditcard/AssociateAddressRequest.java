/*
 * Request pairing an address id with a card's holder name, number and expiration date. These
 * values are copied into a nested object when the request is built. That nested object is an
 * inner, non-static class, so each instance belongs to its enclosing request, and getCreditCard
 * returns it.
 */
package com.b2w.dto.model.b2wapi.creditcard;

import java.io.Serializable;

public class AssociateAddressRequest implements Serializable {

    class CreditCardAssociateRequest {
        private String holderName;

        private String number;

        private String expirationDate;

        /**
         * Copies only the holder name, number and expiration date; the card's brand, id and bin
         * are not carried.
         */
        public CreditCardAssociateRequest(CreditCard card) {
            this.holderName = card.getHolderName();
            this.number = card.getNumber();
            this.expirationDate = card.getExpirationDate();
        }

        public String getHolderName() {
            return holderName;
        }

        public String getNumber() {
            return number;
        }

        public String getExpirationDate() {
            return expirationDate;
        }
    }

    private String addressId;

    private CreditCardAssociateRequest creditCardAssociateRequest;

    public AssociateAddressRequest(String addressId, CreditCard card) {
        this.addressId = addressId;
        // A null card throws NullPointerException inside the nested constructor.
        this.creditCardAssociateRequest = new CreditCardAssociateRequest(card);
    }

    public String getAddressId() {
        return addressId;
    }

    public CreditCardAssociateRequest getCreditCard() {
        return creditCardAssociateRequest;
    }
}
