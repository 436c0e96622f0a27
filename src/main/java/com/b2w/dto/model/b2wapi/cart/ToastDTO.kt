/*
 * Holds the five text fields of a cart toast. Jackson fills them from the named JSON properties,
 * or fromJson fills them from a JsonNode. The object is passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must keep the same field order, because the
 * parcel is read back by position.
 */
package com.b2w.dto.model.b2wapi.cart

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class ToastDTO(
    @JsonProperty("backgroundColor") val backgroundColor: String,
    @JsonProperty("text") val text: String,
    @JsonProperty("deeplinkText") val deeplinkText: String,
    @JsonProperty("deeplink") val deeplink: String,
    @JsonProperty("type") val type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(text)
        parcel.writeString(deeplinkText)
        parcel.writeString(deeplink)
        parcel.writeString(type)
    }

    /**
     * Returns 0 because only strings are written and there are no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ToastDTO> {
        override fun createFromParcel(parcel: Parcel): ToastDTO {
            return ToastDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ToastDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A missing path from at() gives a MissingNode, so asText returns instead of throwing.
         */
        fun fromJson(jsonNode: JsonNode): ToastDTO {
            return ToastDTO(
                backgroundColor = jsonNode.at("/backgroundColor").asText(),
                text = jsonNode.at("/text").asText(),
                deeplinkText = jsonNode.at("/deeplinkText").asText(),
                deeplink = jsonNode.at("/deeplink").asText(),
                type = jsonNode.at("/type").asText(),
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ToastDTO> = Creator()

    }
}
