/*
 * Holds a SKU reference as a nullable id plus a nullable diff string.
 */
package com.b2w.dto.model.wishlist.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL drops a null id or diff from the JSON that is written, and unknown keys are ignored
 * when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SkuDTO(
        @JsonProperty("id") val id: String?,
        @JsonProperty("diff") val diff: String?
){
}
