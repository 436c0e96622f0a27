/*
 * Carries the customer id, token, second token and guest flag attached to a cart, and writes
 * itself as JSON in toString. JsonRootName names the wrapper customer, which Jackson applies only
 * when root wrapping is enabled on the mapper.
 */
package com.b2w.dto.model.b2wapi.cart;

import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;

@JsonRootName("customer")
public class CartCustomer implements Serializable {
    private String id;
    private String token;
    private String ameToken;
    private Boolean guest;

    public CartCustomer() {

    }

    public CartCustomer(String id, String token, Boolean guest) {
        this.id = id;
        this.token = token;
        this.guest = guest;
    }

    /**
     * Builds a new ObjectMapper on each call and returns JSON of every getter, tokens included. On
     * a serialization failure it prints the stack trace and returns an empty string.
     */
    @Override
    public String toString() {
        try {
            return new ObjectMapper().writeValueAsString(this);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getAmeToken() {
        return ameToken;
    }

    public Boolean getGuest() {
        return guest;
    }

}
