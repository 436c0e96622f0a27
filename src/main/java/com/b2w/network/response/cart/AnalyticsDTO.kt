/*
 * Wraps the optional GACustom string map from JSON and exposes it read-only through gaCustom.
 */
package com.b2w.network.response.cart

import com.fasterxml.jackson.annotation.JsonProperty

data class AnalyticsDTO(
    @JsonProperty("GACustom") private val _gaCustom: Map<String, String>?
) {
    val gaCustom: Map<String, String>? get() = _gaCustom
}
