package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Esta Classe representa todos os dados necessários para exibição do botão de ação para cada Card dos Meus Pedidos.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CardButtonDTO(
        @JsonProperty("type")
        val type: String?,
        @JsonProperty("text")
        val text: String?,
        @JsonProperty("url")
        val url: String?,
        @JsonProperty("extras")
        val extras: Map<String, String>?
)
