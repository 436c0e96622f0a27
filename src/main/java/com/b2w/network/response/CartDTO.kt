/*
 * Cart response that keeps raw nullable JSON fields private and exposes non-null accessors,
 * substituting empty lists, empty strings or zero progress when the payload omits them.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CartDTO(
    @JsonProperty("lines") private val _lines: List<LineDTO>?,
    @JsonProperty("total") private val _total: String?,
    @JsonProperty("progress") private val _progress: CartProgressDTO?
) {
    val lines: List<LineDTO> get() = _lines ?: listOf()
    val total: String get() = _total ?: ""
    /**
     * Unlike the two getters above, this is evaluated once at construction, so the fallback
     * instance is stored rather than rebuilt per access.
     */
    val progress: CartProgressDTO = _progress ?: CartProgressDTO(0.0, "", "")
}
