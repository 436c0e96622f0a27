/*
 * Holds a price value with optional discount and cashback, built from JSON through fromJson and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR must agree on
 * order: the value string, then for discount and then cashback a presence int followed by that
 * object's own parcel data.
 */
package com.b2w.dto.model.npl

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import kotlinx.parcelize.parcelableCreator

@JsonIgnoreProperties(ignoreUnknown = true)
data class PricingDTO(
    @JsonProperty("value") val value: String,
    @JsonProperty("discount") val discount: DiscountDTO?,
    @JsonProperty("cashback") val cashback: CashbackDTO?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // Each optional field is preceded by a presence flag (0 = null, 1 = present)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes inline into this parcel, so its reader must consume exactly
            // what it wrote.
            discount.writeToParcel(parcel, flags)
        }
        if (cashback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cashback.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun fromJson(jsonNode: JsonNode) : PricingDTO {
            return PricingDTO(
                value = jsonNode.at("/value").asText(),
                discount = DiscountDTO.fromJson(jsonNode.at("/discount")),
                cashback = CashbackDTO.fromJson(jsonNode.at("/cashback"))
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PricingDTO> = object : Parcelable.Creator<PricingDTO> {
            override fun createFromParcel(parcel: Parcel): PricingDTO {
                // writeToParcel always writes a non-null value here, so this assertion holds for
                // parcels it produced.
                val value = parcel.readString()!!
                // Reads follow the write order exactly; swapping these two lines would read
                // cashback data as a discount.
                val discount = if (parcel.readInt() == 0) null else parcelableCreator<DiscountDTO>().createFromParcel(parcel)
                val cashback = if (parcel.readInt() == 0) null else parcelableCreator<CashbackDTO>().createFromParcel(parcel)

                return PricingDTO(value, discount, cashback)
            }

            override fun newArray(size: Int): Array<PricingDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
