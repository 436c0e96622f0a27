/*
 * Holds the deeplink for buying with Ame; unknown JSON fields are ignored.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class BuyWithAmeDTO(@JsonProperty("deeplink") val deeplink: String)
