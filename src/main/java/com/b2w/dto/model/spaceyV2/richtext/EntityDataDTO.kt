/*
 * Carries the url held in an entity's JSON data object.
 */
package com.b2w.dto.model.spaceyV2.richtext

import com.fasterxml.jackson.annotation.JsonProperty

data class EntityDataDTO(
    @JsonProperty("url") val url : String?
)
