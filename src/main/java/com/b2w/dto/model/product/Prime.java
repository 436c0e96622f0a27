/*
 * A serializable holder for two Boolean prime flags, readable through getters only and null until
 * assigned.
 */
package com.b2w.dto.model.product;

import java.io.Serializable;

public class Prime implements Serializable {

    private Boolean xpPrime;
    private Boolean rpPrime;

    public Boolean getXpPrime() {
        return xpPrime;
    }

    public Boolean getRpPrime() {
        return rpPrime;
    }

}
