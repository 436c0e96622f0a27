/*
 * Holds one ad product's id, url, seller id and chave value. It can be filled by Jackson from
 * JSON, by fromJson from a JsonNode, or by Creator from a Parcel. writeToParcel writes the four
 * strings in constructor order, and createFromParcel reads them back in that same order, so the
 * two must change together.
 */
package com.b2w.dto.model.ads

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/** DTO que guarda as informacoes de uma promocao (ADS) **/
@JsonIgnoreProperties(ignoreUnknown = true)
data class AdsProductDTO(
    @JsonProperty("id") val id: String,
    @JsonProperty("url") val url: String?,
    @JsonProperty("seller_id") val sellerId: String?,
    @JsonProperty("chave") val crmKey: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        dest.writeString(sellerId)
        dest.writeString(crmKey)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AdsProductDTO> = Creator()

        /**
         * asText() does not return null here, so url, sellerId and crmKey come out non-null even
         * when the JSON lacks those keys.
         */
        fun fromJson(jsonNode: JsonNode) = AdsProductDTO(
            id = jsonNode.at("/id").asText(),
            url = jsonNode.at("/url").asText(),
            sellerId = jsonNode.at("/seller_id").asText(),
            crmKey = jsonNode.at("/chave").asText()
        )
    }

    class Creator : Parcelable.Creator<AdsProductDTO> {

        override fun createFromParcel(dest: Parcel): AdsProductDTO {
            return AdsProductDTO(
                dest.readString()!!,
                dest.readString(),
                dest.readString(),
                dest.readString()
            )
        }

        override fun newArray(size: Int): Array<AdsProductDTO?> {
            return arrayOfNulls(size)
        }
    }
}
