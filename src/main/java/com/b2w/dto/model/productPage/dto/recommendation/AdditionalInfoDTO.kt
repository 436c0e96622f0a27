/*
 * Jackson binds the JSON property buyboxToken to this nullable field and skips any other
 * properties.
 */
package com.b2w.dto.model.productPage.dto.recommendation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AdditionalInfoDTO(@JsonProperty("buyboxToken") val buyboxToken: String?)
