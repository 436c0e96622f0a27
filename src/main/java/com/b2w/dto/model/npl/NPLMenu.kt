/*
 * Describes a menu component read from JSON by Jackson, holding a title, subtitle, image and
 * items, with any unknown fields ignored.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NPLMenu (

	@JsonProperty("type") override val type : String = "menu",
	@JsonProperty("title") val title : String,
	@JsonProperty("subtitle") val subtitle : String,
	@JsonProperty("image") val image : String,
	@JsonProperty("items") val items : List<NPLMenuItem>
) : SpaceyComponentV2
