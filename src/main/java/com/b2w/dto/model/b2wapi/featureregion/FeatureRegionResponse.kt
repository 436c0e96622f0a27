/*
 * Carries one segmentation string read from a feature-region JSON payload.
 */
package com.b2w.dto.model.b2wapi.featureregion

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown incoming fields are ignored, and segmentation has a default value so callers may omit
 * it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FeatureRegionResponse(
    @JsonProperty val segmentation: String = ""
)
