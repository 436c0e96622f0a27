/*
 * Holds a price headline's title and type, read from JSON.
 */
package com.b2w.dto.model.productPage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored; both fields are non-nullable strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PriceHeadline(

	@JsonProperty("title")
	val title: String,

	@JsonProperty("type")
	val type: String

)
