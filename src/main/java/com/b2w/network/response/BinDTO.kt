/*
 * Jackson-mapped card lookup response pairing card details with installment options; unknown JSON
 * fields are ignored.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class BinDTO(
    @JsonProperty("creditCard") val creditCard: CreditCardDTO,
    @JsonProperty("installments") val installments: List<InstallmentDTO>
)
