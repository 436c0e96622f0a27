/*
 * Holds one voucher from the list that getAccountVouchers returns, with Jackson mapping each named
 * JSON key to a required string field.
 */
package com.b2w.network.response.voucher

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Balance, value and expiration date stay raw strings.
 */
data class AccountVoucherDTO(
    @JsonProperty("id") val id: String,
    @JsonProperty("balanceAvailable") val balanceAvailable: String,
    @JsonProperty("expirationDate") val expirationDate: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("status") val status: String,
    @JsonProperty("value") val value: String
)
