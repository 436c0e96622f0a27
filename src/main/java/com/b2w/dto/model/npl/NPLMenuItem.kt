/*
 * One menu entry read by Jackson: image, link and title, with any extra JSON fields ignored.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NPLMenuItem (

	@JsonProperty("image") val image : String,
	@JsonProperty("link") val link : String,
	@JsonProperty("title") val title : String
)
