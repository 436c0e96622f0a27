/*
 * Holds a name, SKU id and offer id parsed from JSON, and copies them through a Parcel as three
 * strings in that fixed order.
 */
package com.b2w.dto.model.prime.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AcomPrimeSku(
    @JsonProperty("name") val name: String,
    @JsonProperty("skuId") val skuId: String,
    @JsonProperty("offerId") val offerId: String
) : Parcelable {
    /**
     * All three strings are required; a null read from the Parcel makes the non-null assert throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The order here must match the order in which the constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(skuId)
        parcel.writeString(offerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcomPrimeSku> {
        override fun createFromParcel(parcel: Parcel): AcomPrimeSku {
            return AcomPrimeSku(parcel)
        }

        override fun newArray(size: Int): Array<AcomPrimeSku?> {
            return arrayOfNulls(size)
        }
    }
}
