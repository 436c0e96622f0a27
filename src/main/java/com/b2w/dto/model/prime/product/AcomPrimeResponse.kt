/*
 * Wraps the full response: the product list, a suggested choice and whether a trial is offered,
 * and parcels them in that order. Products are written as a count followed by each product's own
 * fields. The suggestion is handed to AcomPrimeSuggestion's writer and creator, so both sides must
 * agree on its layout.
 */
package com.b2w.dto.model.prime.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AcomPrimeResponse(
    @JsonProperty("products") val products: List<AcomPrimeProduct>,
    @JsonProperty("suggested") val suggested: AcomPrimeSuggestion,
    @JsonProperty("isTrialAvailable") val isTrialAvailable: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.let { p ->
            val size = p.readInt()
            // repeat reads exactly size products, and a size of 0 gives an empty list.
            val list = mutableListOf<AcomPrimeProduct>().apply {
                repeat( size) {
                    add(AcomPrimeProduct.createFromParcel(p))
                }
            }
            list.toList()
        },
        AcomPrimeSuggestion.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
        suggested.writeToParcel(parcel, flags)
        // Stored as 1 or 0, and read back as true for any non-zero int.
        parcel.writeInt(if (isTrialAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcomPrimeResponse> {
        override fun createFromParcel(parcel: Parcel): AcomPrimeResponse {
            return AcomPrimeResponse(parcel)
        }

        override fun newArray(size: Int): Array<AcomPrimeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
