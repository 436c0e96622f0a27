/*
 * Holds an optional delivery disclaimer title and deeplink read from JSON.
 */
package com.b2w.dto.model.productPage

import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryDisclaimerDTO(
        @JsonProperty("title") val title: String?,
        @JsonProperty("deeplink") val deeplink: String?
)
