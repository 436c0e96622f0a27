/*
 * Metadata wrapper holding one required SmallDTO under the JSON key small.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown =  true)
data class MetaDTO (
        @JsonProperty("small") val small: SmallDTO
)
