/*
 * Reads the body returned when a voucher is applied or removed, exposing the nullable JSON fields
 * through public getters.
 */
package com.b2w.network.response.voucher

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are skipped rather than failing parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VoucherDTO(
    @JsonProperty("amountDue")
    private val _amountDue: Double?,

    @JsonProperty("voucher")
    private val _voucher: VoucherInfoDTO?
) {
    /**
     * A missing or null amountDue reads as 0.0.
     */
    val amountDue: Double get() = _amountDue ?: 0.0
    val voucher: VoucherInfoDTO? get() = _voucher
}
