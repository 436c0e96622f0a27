/*
 * Top level of a failed coupon response body; unknown JSON fields are skipped, and the cause may
 * be null.
 */
package com.b2w.network.response.coupom

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApplyCouponErrorDTO (
    @JsonProperty("cause") val cause: CauseCouponErrorDTO?
)
