/*
 * Describes a rich-text entity by type, mutability and data; unlike the block and range DTOs it
 * has no fromJson factory.
 */
package com.b2w.dto.model.spaceyV2.richtext

import com.fasterxml.jackson.annotation.JsonProperty

data class EntityDTO(
    @JsonProperty("type") val type : String?,
    @JsonProperty("mutability") val mutability : String?,
    @JsonProperty("data") val data : EntityDataDTO
)
