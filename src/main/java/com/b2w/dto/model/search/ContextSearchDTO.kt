/*
 * Placeholder and filter text for contextual search; lacking ignoreUnknown, unknown fields follow
 * the mapper's own setting.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonProperty

data class ContextSearchDTO(
    @JsonProperty("enabledPlaceholder") val enabledPlaceholder: String,
    @JsonProperty("filterText") val filterText: String
)
