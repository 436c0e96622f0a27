/*
 * Maps one installment entry from JSON, mostly as preformatted strings, with totalRaw as the
 * numeric total. Only discount is nullable, and every other property is a non-null Kotlin type.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class InstallmentDTO(
    @JsonProperty("discount")
    val discount: String?,
    @JsonProperty("interest")
    val interest: String,
    @JsonProperty("quantity")
    val quantity: String,
    @JsonProperty("total")
    val total: String,
    @JsonProperty("totalRaw")
    val totalRaw: Double,
    @JsonProperty("type")
    val type: String,
    @JsonProperty("value")
    val value: String
)
