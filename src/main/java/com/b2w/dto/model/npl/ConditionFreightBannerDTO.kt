/*
 * Describes a condition-freight banner component with its text, background and icon colors, and an
 * optional alert. It is typed as an NPLSpaceyComponentDTO.
 */
package com.b2w.dto.model.npl

import com.b2w.dto.model.productPage.dto.AlertDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The type overrides the interface member and defaults to a fixed tag when it is built without
 * one. Unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConditionFreightBannerDTO constructor(
    @JsonProperty("type") override val type: String = "lasa-store-condition-freight",
    @JsonProperty("text") val text: String,
    @JsonProperty("backgroundColor") val backgroundColor: String,
    @JsonProperty("iconColor") val iconColor: String,
    @JsonProperty("alert") val alert: AlertDTO?
) : NPLSpaceyComponentDTO
