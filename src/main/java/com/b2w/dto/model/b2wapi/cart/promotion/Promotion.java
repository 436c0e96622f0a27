/*
 * Describes a promotion attached to the cart, with each field bound to its JSON name and readable
 * through getters only. The empty constructor lets Jackson create the object before filling the
 * fields. isCoupon uses the category to tell coupon promotions apart from the others.
 */
package com.b2w.dto.model.b2wapi.cart.promotion;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("PMD")
public class Promotion implements Serializable {

    /**
     * Compared without regard to case, so COUPON, coupon and Coupon all match.
     */
    private static final String COUPON_CATEGORY = "COUPON";

    /**
     * Fields are package-private, so classes in this package can read and set them directly.
     */
    @JsonProperty("name")
    String name;

    @JsonProperty("category")
    String category;

    @JsonProperty("sourceValue")
    String sourceValue;

    @JsonProperty("type")
    String type;

    @JsonProperty("conditional")
    Boolean conditional;

    @JsonProperty("discountValue")
    Double discountValue;

    @SuppressWarnings({
            "PMD.ExcessiveParameterList",
            "PMD.UncommentedEmptyConstructor"
    })
    public Promotion() {
    }

    @SuppressWarnings("PMD.ExcessiveParameterList")
    public Promotion(final String name, final String category, final String sourceValue, final String type,
                     final Boolean conditional, final Double discountValue) {
        this.name = name;
        this.category = category;
        this.sourceValue = sourceValue;
        this.type = type;
        this.conditional = conditional;
        this.discountValue = discountValue;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getSourceValue() {
        return sourceValue;
    }

    public String getType() {
        return type;
    }

    public Boolean getConditional() {
        return conditional;
    }

    public Double getDiscountValue() {
        return discountValue;
    }

    public Boolean isCoupon() {
        // A null, empty or whitespace-only category returns false before the comparison.
        return StringUtils.isNotBlank(category) && COUPON_CATEGORY.equalsIgnoreCase(category);
    }
}
