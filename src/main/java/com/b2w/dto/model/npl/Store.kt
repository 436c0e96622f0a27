/*
 * Defines the store record used by the delivery model, built in three ways: Jackson maps the JSON
 * properties onto the constructor and ignores unknown keys, fromJson walks a JsonNode by pointer
 * paths, and the private Parcel constructor rebuilds an instance that writeToParcel flattened. The
 * Parcel path relies on a strict shared order. The constructor must consume values in exactly the
 * sequence writeToParcel emits them, including the 1/0 presence flags before optional badges.
 * Nested values either travel as Serializable or through their own Parcelable writers, matching
 * how each is read back.
 */
package com.b2w.dto.model.npl

import android.os.Parcel
import android.os.Parcelable
import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@Suppress("MagicNumber")
@JsonIgnoreProperties(ignoreUnknown = true)
data class Store(
    @JsonProperty("open") val isOpen: Boolean,
    @JsonProperty("uniqueId") val uniqueId: String,
    @JsonProperty("sellerId") val sellerId: String,
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("address") val address: String,
    @JsonProperty("image") val image: String,
    @JsonProperty("type") val type: String,
    @JsonProperty("geolocation") val geolocation: GeoLocation,
    @JsonProperty("schedules") val schedules: Schedules,
    @JsonProperty("nextClosing") val nextClosing: String? = null,
    @JsonProperty("nextOpening") val nextOpening: String? = null,
    @JsonProperty("distance") val distance: Distance? = null,
    @JsonProperty("header") val header: SpaceyBanner? = null,
    @JsonProperty("deliveryInfo") val deliveryInfo: DeliveryInfo? = null,
    @JsonProperty("deliveryBadges") val deliveryBadges: List<Badge>? = null,
    @JsonProperty("shipStoreLargeShipment") val shipStoreLargeShipment: Boolean = false,
    @JsonProperty("pickUpInStoreBadge") val pickUpInStoreBadge: Badge? = null
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them. The `!!` on required strings makes
     * a null read throw instead of producing an invalid Store.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as GeoLocation,
        Schedules.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Distance?,
        parcel.readSerializable() as SpaceyBanner?,
        parcel.readSerializable() as DeliveryInfo?,
        if (parcel.readInt() != 0)
            ArrayList<Badge>().apply { repeat(parcel.readInt()) { add(Badge.CREATOR.createFromParcel(parcel)) } }
        else
            null,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) Badge.CREATOR.createFromParcel(parcel) else null
    )

    override fun describeContents(): Int = 0

    /**
     * Any field added, removed or reordered here must change identically in the private
     * constructor, or every later read shifts onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(if (isOpen) 1 else 0)
            writeString(uniqueId)
            writeString(sellerId)
            writeString(id)
            writeString(name)
            writeString(address)
            writeString(image)
            writeString(type)
            writeSerializable(geolocation)
            // Schedules goes through its own Parcelable writer rather than writeSerializable, so
            // the constructor must read it back with Schedules.CREATOR.
            schedules.writeToParcel(parcel, 0)
            writeString(nextClosing)
            writeString(nextOpening)
            writeSerializable(distance)
            writeSerializable(header)
            writeSerializable(deliveryInfo)
            // A flag separates a null list from an empty one. Two badges write 1, 2 and then both
            // badge payloads, an empty list writes 1, 0, and null writes only 0.
            if (deliveryBadges != null) {
                writeInt(1)
                writeInt(deliveryBadges.size)
                for (badge in deliveryBadges) badge.writeToParcel(parcel, 0)
            } else
                writeInt(0)
            writeInt(if (shipStoreLargeShipment) 1 else 0)
            // The same presence flag is used here, so the constructor reads a badge only after it
            // reads 1.
            if (pickUpInStoreBadge != null) {
                parcel.writeInt(1)
                pickUpInStoreBadge.writeToParcel(parcel, 0)
            } else
                parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store = Store(parcel)

        override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = Creator()

        /**
         * Each value is looked up by JSON pointer, and nested objects are handed to their own
         * fromJson. Jackson's asBoolean yields false for an absent path, so a missing open or
         * shipStoreLargeShipment reads as false.
         */
        fun fromJson(jsonNode: JsonNode): Store =
            Store(jsonNode.at("/open").asBoolean(),
            jsonNode.at("/uniqueId").asText(),
            jsonNode.at("/sellerId").asText(),
            jsonNode.at("/id").asText(),
            jsonNode.at("/name").asText(),
            jsonNode.at("/address").asText(),
            jsonNode.at("/image").asText(),
            jsonNode.at("/type").asText(),
            GeoLocation.fromJson(jsonNode.at("/geolocation")),
            Schedules.fromJson(jsonNode.at("/schedules")),
            jsonNode.at("/nextClosing").asText(),
            jsonNode.at("/nextOpening").asText(),
            Distance.fromJson(jsonNode.at("/distance")),
            SpaceyBanner.fromJson(jsonNode.at("/header")),
            DeliveryInfo.fromJson(jsonNode.at("/deliveryInfo")),
            jsonNode.at("/deliveryBadges").toList { badge -> Badge.fromJson(badge) },
            jsonNode.at("/shipStoreLargeShipment").asBoolean(),
            Badge.fromJson(jsonNode.at("/pickUpInStoreBadge")))
    }
}
