/*
 * Carries a discount's rate, its price without discount, and whether to show the percentage. It is
 * parcelable so it can move between Android components.
 */
package com.b2w.dto.model.npl

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountDTO constructor(
    @JsonProperty("rate") val rate: String,
    @JsonProperty("priceWithoutDiscount") val priceWithoutDiscount: String,
    @JsonProperty("showDiscountPercentage") val showDiscountPercentage: Boolean
) : Parcelable {

    companion object {
        /**
         * asBoolean() turns a missing showDiscountPercentage into false, and missing text fields
         * come back as the missing node's text rather than an error.
         */
        fun fromJson(jsonNode: JsonNode): DiscountDTO {
            return DiscountDTO(
                jsonNode.at("/rate").asText(),
                jsonNode.at("/priceWithoutDiscount").asText(),
                jsonNode.at("/showDiscountPercentage").asBoolean()
            )
        }
    }
}
