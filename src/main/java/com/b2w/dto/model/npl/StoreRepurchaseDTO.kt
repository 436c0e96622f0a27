/*
 * Wraps the repurchase cards for Jackson binding, ignoring unknown keys; repurchaseCards has no
 * default value.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreRepurchaseDTO(

	@JsonProperty("repurchaseCards")
	val repurchaseCards: List<RepurchaseCardDTO>

)
