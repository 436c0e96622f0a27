/*
 * Jackson model for one voucher from the voucher endpoint. Unknown JSON fields are skipped, and
 * amounts and dates stay as raw strings for callers to parse.
 */
package io.galvidor.network.bff.voucher.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class VoucherDTO(
    @JsonProperty("description") val description: String,
    @JsonProperty("value") val value: String,
    @JsonProperty("balanceAvailable") val balanceAvailable: String,
    @JsonProperty("creationDate") val creationDate: String,
    @JsonProperty("expirationDate") val expirationDate: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("color") val color: String,
    @JsonProperty("status") val status: String,
    @JsonProperty("id") val id: String,
    @JsonProperty("sacId") val sacId: String,
    @JsonProperty("history") val history: List<VoucherHistoryDTO>
)
