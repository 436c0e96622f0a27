/*
 * Jackson target for one action with id, name, href, style and copyText. Every field is nullable,
 * and unknown JSON properties are skipped.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ActionDTO(
        @JsonProperty("id") val id: String?,
        @JsonProperty("name") val name: String?,
        @JsonProperty("href") val href: String?,
        @JsonProperty("style") val style: String?,
        @JsonProperty("copyText") val copyText: String?
)
