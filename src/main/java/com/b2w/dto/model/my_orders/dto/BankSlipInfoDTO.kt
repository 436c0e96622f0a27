package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Esta classe representa os dados do boleto, para pagamento do pedido.
 * Ela não mapeia todos os dados, mas somente aqueles que interessam para nosso App.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BankSlipInfoDTO( // boleto
        @JsonProperty("barCode")
        val bankSlipCode: String,
        @JsonProperty("message")
        val message: String?
)
