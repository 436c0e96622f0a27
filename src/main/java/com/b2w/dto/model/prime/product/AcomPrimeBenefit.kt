/*
 * Holds one benefit entry parsed by Jackson from JSON, with unknown fields ignored, and copies it
 * through an Android Parcel. The Parcel constructor must read the four fields in exactly the order
 * writeToParcel writes them.
 */
package com.b2w.dto.model.prime.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AcomPrimeBenefit(
    @JsonProperty("key") val key: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("complement") val complement: String,
    @JsonProperty("isActive") val isActive: Boolean
) : Parcelable {
    /**
     * The non-null asserts throw if a string slot holds null, and the boolean is rebuilt from the
     * int that writeToParcel stores.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(complement)
        // Booleans are stored as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcomPrimeBenefit> {
        override fun createFromParcel(parcel: Parcel): AcomPrimeBenefit {
            return AcomPrimeBenefit(parcel)
        }

        override fun newArray(size: Int): Array<AcomPrimeBenefit?> {
            return arrayOfNulls(size)
        }
    }
}
