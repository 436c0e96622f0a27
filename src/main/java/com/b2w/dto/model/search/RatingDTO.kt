/*
 * Holds a review count and an average rating. fromJson reads the average as a double and narrows
 * it to Float, and absent fields become 0.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class RatingDTO(@JsonProperty("reviews") val reviews: Int,
                @JsonProperty("average") val average: Float)  {

    companion object {

        fun fromJson(jsonNode: JsonNode): RatingDTO {
            val reviews: Int = jsonNode.at("/reviews").asInt()
            val average: Float = jsonNode.at("/average").asDouble().toFloat()

            return RatingDTO(reviews, average)
        }
    }

}
