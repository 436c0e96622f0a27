/*
 * Jackson-mapped selector: JSON "value" fills title and JSON "title" fills subtitle, alongside its
 * list of options.
 */
package io.galvidor.reviews.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class Selector(
    @JsonProperty("value") val title: String,
    @JsonProperty("title") val subtitle: String,
    @JsonProperty("options") val options: List<Option>,
)
