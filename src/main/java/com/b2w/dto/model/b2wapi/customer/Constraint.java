package com.b2w.dto.model.b2wapi.customer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Something the customer's registration still lacks, named by its code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Constraint implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }
}
