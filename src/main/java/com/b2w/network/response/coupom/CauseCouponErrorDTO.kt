/*
 * Middle layer of the coupon error body, holding the nested response object, which may be null.
 */
package com.b2w.network.response.coupom

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CauseCouponErrorDTO (
    @JsonProperty("response") val response: ResponseCouponErrorDTO?
)
