/*
 * Pairs a product id with the names of the services attached to it. The object comes from Jackson
 * binding or from fromJson on a JsonNode, and it is Parcelable for passing between Android
 * components.
 */
package com.b2w.dto.model.b2wapi.cart

import android.os.Parcelable

import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class ServicesCartResponseBFF(
    @JsonProperty("productId")
    val productId: String,
    @JsonProperty("services")
    val services: List<String>
) : Parcelable {

    companion object {

        /**
         * Turns each element under /services into its text through the project's toList helper,
         * and keeps their order.
         */
        fun fromJson(jsonNode: JsonNode): ServicesCartResponseBFF {
            return ServicesCartResponseBFF(
                    jsonNode.at("/productId").asText(),
                    jsonNode.at("/services").toList { it.asText() }
            )
        }
    }
}
