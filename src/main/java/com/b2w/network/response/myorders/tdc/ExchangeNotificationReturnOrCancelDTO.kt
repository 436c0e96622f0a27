/*
 * Maps the JSON reply to an exchange, return or cancel notification into nullable success, status
 * code and result fields.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing, and missing keys leave fields null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExchangeNotificationReturnOrCancelDTO(
    @JsonProperty("success")
    val success: Boolean? = null,
    @JsonProperty("httpStatusCode")
    val httpStatusCode: Int? = null,
    @JsonProperty("result")
    val result: ExchangeResultDTO? = null
)
