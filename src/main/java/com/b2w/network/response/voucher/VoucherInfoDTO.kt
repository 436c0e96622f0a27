/*
 * Carries a voucher's number and its total, used and remaining amounts as strings, nested inside
 * VoucherDTO; each getter turns a missing or null JSON value into an empty string.
 */
package com.b2w.network.response.voucher

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VoucherInfoDTO(
    @JsonProperty("number")
    private val _number: String?,

    @JsonProperty("totalAmount")
    private val _totalAmount: String?,

    @JsonProperty("usedAmount")
    private val _usedAmount: String?,

    @JsonProperty("remainingAmount")
    private val _remainingAmount: String?
) {
    /**
     * Callers cannot tell an absent value from an empty one, since both read as "".
     */
    val number: String get() = _number ?: ""
    val totalAmount: String get() = _totalAmount ?: ""
    val usedAmount: String get() = _usedAmount ?: ""
    val remainingAmount: String get() = _remainingAmount ?: ""
}
