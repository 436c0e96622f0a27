/*
 * Carries the optional adobe and GACustom maps read from JSON and writes them to a Parcel with a
 * presence flag per map, so a null map survives the round trip. fromJson builds an instance from a
 * Jackson JsonNode. writeToParcel and Creator must agree on the layout: the adobe flag, size and
 * entries come first, then the same for gaCustom.
 */
package com.b2w.dto.model.analytics

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AnalyticsDTO(
    @JsonProperty("adobe")
    val adobe: Map<String, String>?,
    @JsonProperty("GACustom")
    val gaCustom: Map<String, String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty map writes 1 then 0, while null writes only 0, so the two stay distinct after
        // reading.
        adobe.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach { (key, value) ->
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }

        gaCustom.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach { (key, value) ->
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsDTO> = Creator()

        /**
         * Returns null only when the whole node is missing. Otherwise both maps are parsed from
         * the JSON pointers /adobe and /GACustom, a missing key gives a null map, and parse errors
         * propagate.
         */
        @Throws(JsonProcessingException::class)
        fun fromJson(jsonNode: JsonNode): AnalyticsDTO? =
            if (jsonNode.isMissingNode) null
            else {
                // A new ObjectMapper is built on each call, and each subtree is turned back into
                // JSON text before being parsed as a string-to-string map.
                val mapper: ObjectMapper = ObjectMapper()
                AnalyticsDTO(
                    jsonNode.at("/adobe").let { if (it.isMissingNode) null else mapper.readValue(
                        it.toString(),
                        object : TypeReference<Map<String, String>>() {}
                    ) },
                    jsonNode.at("/GACustom").let { if (it.isMissingNode) null else mapper.readValue(
                        it.toString(),
                        object : TypeReference<Map<String, String>>() {}
                    ) }
                )
            }
    }

    class Creator : Parcelable.Creator<AnalyticsDTO> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AnalyticsDTO {
            // A leading 0 marks a null map, anything else is followed by its size and entries
            val adobe: LinkedHashMap<String?, String?>? = if (parcel.readInt() == 0) null else {
                val adobeSize: Int = parcel.readInt()
                // With a flag of 1 and a size of 3, three key and value string pairs follow and
                // are inserted in parcel order.
                LinkedHashMap<String?, String?>(adobeSize).apply {
                    repeat(adobeSize) {
                        val key: String? = parcel.readString()
                        val value: String? = parcel.readString()
                        this[key] = value
                    }
                }
            }
            // Each block reads its own flag, so a null adobe still leaves the stream positioned at
            // the gaCustom flag.
            val gaCustom: LinkedHashMap<String?, String?>? = if (parcel.readInt() == 0) null else {
                val gaCustomSize: Int = parcel.readInt()
                LinkedHashMap<String?, String?>(gaCustomSize).apply {
                    repeat(gaCustomSize) {
                        val key: String? = parcel.readString()
                        val value: String? = parcel.readString()
                        this[key] = value
                    }
                }
            }
            // Unchecked casts drop the nullable key and value types, and the strings read from the
            // parcel are passed through as they are.
            return AnalyticsDTO(adobe as Map<String, String>?, gaCustom as Map<String, String>?)
        }

        override fun newArray(size: Int): Array<AnalyticsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
