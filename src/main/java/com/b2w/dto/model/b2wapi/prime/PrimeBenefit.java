/*
 * Holds one benefit entry of the prime response: its name, how many times it was used, its limit
 * and whether it is available. Jackson fills it and ignores unknown properties.
 */
package com.b2w.dto.model.b2wapi.prime;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PrimeBenefit {

    private String name;
    /**
     * Boxed types stay null when the JSON omits the value, so callers must check for null before
     * unboxing.
     */
    private Integer used;
    private Integer limit;
    private Boolean available;

    public String getName() {
        return name;
    }

    public Integer getUsed() {
        return used;
    }

    public Integer getLimit() {
        return limit;
    }

    public Boolean getAvailable() {
        return available;
    }
}
