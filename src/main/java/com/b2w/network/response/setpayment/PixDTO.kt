/*
 * Reads the pix section of a set-payment response into private nullable fields keyed by
 * @JsonProperty. Each field is exposed through a public getter that turns null into an empty
 * string.
 */
package com.b2w.network.response.setpayment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PixDTO(
    @JsonProperty("header")
    private val _header: String?,

    @JsonProperty("footer")
    private val _footer: String?,

    @JsonProperty("code")
    private val _code: String?,

    @JsonProperty("expiresAt")
    private val _expiresAt: String?,

    @JsonProperty("expiresText")
    private val _expiresText: String?
) {
    /**
     * The getters run on every access and never return null, so callers cannot tell an absent
     * value from an empty one.
     */
    val header get() = _header ?: ""
    val footer get() = _footer ?: ""
    val code get() = _code ?: ""
    val expiresAt get() = _expiresAt ?: ""
    val expiresText get() = _expiresText ?: ""
}
