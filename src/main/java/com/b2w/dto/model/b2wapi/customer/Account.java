package com.b2w.dto.model.b2wapi.customer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A customer's login: the e-mail as id and, only while registering, the password.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Account implements Serializable {
    private String id;
    private String password;

    public Account() {
    }

    public Account(String id, String password) {
        this.id = id;
        this.password = password;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }
}
