/*
 * Carries one installment entry as a text value, filled by Jackson through the value field or by
 * the one-argument constructor; unknown JSON properties are skipped.
 */
package com.b2w.dto.model.product.marketplace;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerInstallment implements Serializable
{
    @JsonProperty
    private String value;

    public PartnerInstallment()
    {

    }

    public PartnerInstallment(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }
}
