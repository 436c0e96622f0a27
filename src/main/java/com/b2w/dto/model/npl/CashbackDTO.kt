/*
 * Carries a cashback value and rate as text. It can be bound by Jackson or built through fromJson,
 * and it is parcelable so it can be passed between Android components.
 */
package com.b2w.dto.model.npl

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashbackDTO constructor(
    @JsonProperty("value") val value: String,
    @JsonProperty("rate") val rate: String
) : Parcelable {

    companion object {
        /**
         * Each field is read by JSON Pointer, so an absent key gives the missing node's text
         * instead of throwing.
         */
        fun fromJson(jsonNode: JsonNode): CashbackDTO {
            return CashbackDTO(
                jsonNode.at("/value").asText(),
                jsonNode.at("/rate").asText()
            )
        }
    }

}
