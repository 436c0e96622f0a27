/*
 * Holds a bank slip's link and bar code parsed from JSON, each read through a getter that returns
 * an empty string for null.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class BankSlipDTO(
        @JsonProperty("link")
        private val _link: String?,
        @JsonProperty("barCode")
        private val _barCode: String?) {

    val link: String
        get() = _link ?: ""
    val barCode: String
        get() = _barCode ?: ""
}
