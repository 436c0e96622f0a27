package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Esta Classe representa todos os dados que mostram o destaque do status do pedido.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BeamDTO(
        @JsonProperty("message")
        val message: String,
        @JsonProperty("color")
        val color: String
)
