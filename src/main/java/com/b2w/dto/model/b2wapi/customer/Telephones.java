/*
 * Holds at most one phone per type, in fixed main, secondary and business slots. setPhone stores a
 * phone by its own type, and getPhone reads the slot for the type it is given.
 */
package com.b2w.dto.model.b2wapi.customer;

import com.b2w.dto.model.b2wapi.customer.Phone.Type;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@SuppressWarnings("unused")
public class Telephones implements Serializable {

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("business")
    private Phone business;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("main")
    private Phone main;

    /**
     * Serialized under the key secundary, not secondary.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("secundary")
    private Phone secondary;

    public Phone getPhone(Type type) {
        if (Type.BUSINESS.equals(type)) {
            return business;
        }

        if (Type.SECONDARY.equals(type)) {
            return secondary;
        }

        if (Type.MAIN.equals(type)) {
            return main;
        }

        // A null type also ends here and gives null.
        return null;
    }

    /**
     * A phone of the same type replaces the earlier one. A phone whose type is null is stored
     * nowhere.
     */
    public void setPhone(Phone phone) {
        if (Type.BUSINESS.equals(phone.getType())) {
            this.business = phone;
        }

        if (Type.SECONDARY.equals(phone.getType())) {
            this.secondary = phone;
        }

        if (Type.MAIN.equals(phone.getType())) {
            this.main = phone;
        }
    }
}
