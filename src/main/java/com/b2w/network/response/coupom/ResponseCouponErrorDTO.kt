package com.b2w.network.response.coupom

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The "response" block of a coupon error's cause. No field of it is read, so every key is ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ResponseCouponErrorDTO
