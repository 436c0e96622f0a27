/*
 * Carries one freight warning as an optional code and message, both null when absent.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FreightWarningDTO(
    @JsonProperty("code") var code: String? = null,
    @JsonProperty("message") var message: String? = null
)
