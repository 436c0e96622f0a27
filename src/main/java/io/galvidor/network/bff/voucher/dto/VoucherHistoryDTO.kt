/*
 * Jackson model for one voucher history entry. Unknown fields are ignored, and deeplink is
 * nullable, so an entry may come without one.
 */
package io.galvidor.network.bff.voucher.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class VoucherHistoryDTO(
    @JsonProperty("description") val description: String,
    @JsonProperty("date") val date: String,
    @JsonProperty("deeplink") val deeplink: String?
)
