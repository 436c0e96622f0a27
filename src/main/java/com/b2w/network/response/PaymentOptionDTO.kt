/*
 * Holds one payment option read from a JSON response. Jackson fills the private constructor
 * fields, and the public getters return them unchanged.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys not listed below are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentOptionDTO (
    @JsonProperty("id") private val _id: String,
    @JsonProperty("name") private val _name: String,
    @JsonProperty("text") private val _text: String?,
    @JsonProperty("htmlText") private val _htmlText: String?,
    @JsonProperty("pixCode") private val _pixCode: String?,
    @JsonProperty("additionalInfo") private val _additionalInfo: String?
) {
    val id: String get() = _id
    val name: String get() = _name
    /**
     * The four optional text fields return null when absent, so callers must check them before
     * use.
     */
    val text: String? get() = _text
    val htmlText: String? get() = _htmlText
    val pixCode: String? get() = _pixCode
    val additionalInfo: String? get() = _additionalInfo
}
