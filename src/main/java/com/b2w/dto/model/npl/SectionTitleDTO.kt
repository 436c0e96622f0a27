/*
 * Section heading component bound by Jackson, where title is required, buttonText and deeplink may
 * be null, and type defaults to "section-title".
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SectionTitleDTO(
    @JsonProperty("type") override val type: String = "section-title",
    @JsonProperty("title") val title: String,
    @JsonProperty("buttonText") val buttonText: String?,
    @JsonProperty("deeplink") val deeplink: String?
) : NPLSpaceyComponentDTO
