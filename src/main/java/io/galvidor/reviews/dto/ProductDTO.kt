/*
 * Jackson-mapped product with a required name and image URL; the "selector" and "buttons" lists
 * stay null when absent.
 */
package io.galvidor.reviews.dto

import com.fasterxml.jackson.annotation.JsonProperty
import java.net.URL

data class ProductDTO(
    @JsonProperty("name") val name: String,
    @JsonProperty("image") val image: URL,
    @JsonProperty("selector") val selectors: List<Selector>?,
    @JsonProperty("buttons") val buttons: List<ButtonDTO>?
)
