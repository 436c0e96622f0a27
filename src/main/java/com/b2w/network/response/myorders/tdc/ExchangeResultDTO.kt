/*
 * Models an exchange or return result read from JSON by Jackson. It carries message and button
 * texts, optional product details, initial options as InitialOptionDTO entries, nested exchange
 * and return option objects, and customer fields. Unknown JSON keys are skipped instead of failing
 * deserialization.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The first five properties have no defaults, so Kotlin callers must pass them. When built in
 * Kotlin without arguments, warningTitle and initialOptionsLabel default to an empty string and
 * not null. The JSON keys exchange, return, name and cpf bind to properties with other names, so
 * only the annotation strings set the wire format.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExchangeResultDTO(
    @JsonProperty("messageTitle")
    val messageTitle: String?,

    @JsonProperty("messageInstructions")
    val messageInstructions: List<String>?,

    @JsonProperty("buttonChatTitle")
    val buttonChatTitle: String?,

    @JsonProperty("buttonBackTitle")
    val buttonBackTitle: String?,

    @JsonProperty("buttonChatHref")
    val buttonChatHref: String?,

    @JsonProperty("productTitle")
    val productTitle: String? = null,

    @JsonProperty("productPrice")
    val productPrice: String? = null,

    @JsonProperty("productImage")
    val productImage: String? = null,

    @JsonProperty("commentLabel")
    val commentLabel: String? = null,

    @JsonProperty("instructionTitle")
    val instructionTitle: String? = null,

    @JsonProperty("instructionBody")
    val instructionBody: String? = null,

    @JsonProperty("initialOptions")
    val initialOptions: List<InitialOptionDTO>? = null,

    @JsonProperty("warningTitle")
    val warningTitle: String? = "",

    @JsonProperty("warningText")
    val warningText: String? = null,

    @JsonProperty("initialOptionsLabel")
    val initialOptionsLabel: String? = "",

    @JsonProperty("exchange")
    val exchangeOption: ExchangeOptionDTO? = null,

    @JsonProperty("return")
    val returnOption: ReturnOptionDTO? = null,

    // 🔥 CAMPOS DE CLIENTE
    @JsonProperty("name")
    val customerName: String? = null,

    @JsonProperty("cpf")
    val customerCpf: String? = null
)
