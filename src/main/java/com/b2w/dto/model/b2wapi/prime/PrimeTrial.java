/*
 * Holds the trial period's start and end as raw JSON strings. Unlike the response's expiration,
 * they are not parsed into dates.
 */
package com.b2w.dto.model.b2wapi.prime;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PrimeTrial {

    private String start;
    private String end;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
