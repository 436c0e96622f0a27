/*
 * Title and message pair that Jackson can bind or fromJson can build from a JsonNode. It is
 * Parcelable, so it can be passed between Android components.
 */
package com.b2w.dto.model.b2wapi.cart

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class ModalDTO(
    @JsonProperty("title")
    val title: String,
    @JsonProperty("message")
    val message: String
) : Parcelable {

    companion object {

        /**
         * Reads each field by JSON pointer, so a missing field gives the text of a missing node
         * instead of throwing.
         */
        fun fromJson(jsonNode: JsonNode): ModalDTO {
            return ModalDTO(
                jsonNode.at("/title").asText(),
                jsonNode.at("/message").asText()
            )
        }
    }
}
