/*
 * Result of a coupon call: either an id and name, or an ErrorResponse handed to the
 * BaseApiResponse constructor, in which case id and name stay null.
 */
package com.b2w.dto.model.b2wapi.cart.coupon;

import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("PMD")
public class Coupon extends BaseApiResponse {

    private String id;
    private String name;

    public Coupon(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public Coupon(ErrorResponse errorResponse) {
        super(errorResponse);
    }

    /**
     * Overrides the parent's getId to return this coupon's own id.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
