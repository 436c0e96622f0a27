/*
 * Wraps a list of carousel products under the JSON key "products".
 */
package com.b2w.dto.model.search

import com.b2w.dto.model.spaceyV2.CarouselProductDTO
import com.fasterxml.jackson.annotation.JsonProperty

data class ShelfDTO(

    @JsonProperty("products")
    val products: List<CarouselProductDTO>
)
