/*
 * Wraps the customer's person data, serialized under the key pf, and passes update preparation
 * down to it when present.
 */
package com.b2w.dto.model.b2wapi.customer.type;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@SuppressWarnings("unused")
public class CustomerType implements Serializable {

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("pf")
    private PersonType personType;

    public CustomerType(PersonType personType) {
        this.personType = personType;
    }

    public PersonType getPersonType() {
        return personType;
    }

    /**
     * With no person data, this does nothing.
     */
    public void prepareForUpdate() {
        if (getPersonType() != null) {
            getPersonType().prepareForUpdate();
        }
    }
}
