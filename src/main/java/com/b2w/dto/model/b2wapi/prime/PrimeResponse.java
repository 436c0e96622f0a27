/*
 * Models the prime membership response that Jackson reads: customer id, expiration, type, a
 * benefit list, trial data and warnings, with unknown properties ignored. Expiration goes through
 * PrimeDateTimeDeserialize, and warnings are read from the JSON key _warnings rather than
 * warnings. The Throwable constructor hands the error to BaseApiResponse, so a failed call can be
 * returned as this type.
 */
package com.b2w.dto.model.b2wapi.prime;

import com.b2w.dto.model.b2wapi.address.Warning;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Calendar;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PrimeResponse extends BaseApiResponse {

    private String customerId;
    @JsonDeserialize(using = PrimeDateTimeDeserialize.class)
    private Calendar expiration;
    private String type;
    /**
     * Stays null, not empty, when the JSON has no benefits key; the same holds for warnings.
     */
    private List<PrimeBenefit> benefits;
    private PrimeTrial primeTrial;
    @JsonProperty(value = "_warnings")
    private List<Warning> warnings;

    public PrimeResponse() {
        super();
    }

    public PrimeResponse(final Throwable error) {
        super(error);
    }

    public String getCustomerId() {
        return customerId;
    }

    public Calendar getExpiration() {
        return expiration;
    }

    public String getType() {
        return type;
    }

    public List<PrimeBenefit> getBenefits() {
        return benefits;
    }

    public PrimeTrial getPrimeTrial(){
        return primeTrial;
    }

    public List<Warning> getWarnings() {
        return warnings;
    }
}
