/*
 * Top-level body of the voucher response, holding the list under the vouchers key.
 */
package io.galvidor.network.bff.voucher.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class VouchersDTO(
    @JsonProperty("vouchers") val vouchers: List<VoucherDTO>
)
