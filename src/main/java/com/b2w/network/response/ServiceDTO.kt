/*
 * Holds one service entry read from JSON by Jackson: each key fills a private constructor
 * property, and a public read-only property exposes it. A missing or null text, title or
 * buttonText becomes an empty string and quantity becomes 0, while price, optionId, expirationTime
 * and subtitle stay nullable.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys in the payload with no matching property are skipped rather than failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ServiceDTO(
    @JsonProperty("id") private val _id: String,
    @JsonProperty("optionId") private val _optionId: String?,
    @JsonProperty("checked") private val _checked: Boolean,
    @JsonProperty("price") private val _price: String?,
    @JsonProperty("text") private val _text: String?,
    @JsonProperty("title") private val _title: String?,
    @JsonProperty("quantity") private val _quantity: Int?,
    @JsonProperty("buttonText") private val _buttonText: String?,
    @JsonProperty("expirationTime") private val _expirationTime: String?,
    @JsonProperty("subTitle") private val _subtitle: String?
) {

    val id: String
        get() = _id

    val optionId: String?
        get() = _optionId

    val checked: Boolean
        get() = _checked

    val price: String?
        get() = _price

    val text: String
        get() = _text ?: ""

    val title: String
        get() = _title ?: ""

    val quantity: Int
        get() = _quantity ?: 0

    val buttonText: String
        get() = _buttonText ?: ""

    val expirationTime: String?
        get() = _expirationTime

    val subtitle: String?
        get() = _subtitle
}
