/*
 * Pairs a product with a plan, both read from the JSON keys "product" and "plan" with unknown keys
 * ignored, and passes them between Android components as one parcel.
 */
package com.b2w.dto.model.prime.product

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AcomPrimeSuggestion (
    @JsonProperty("product")
    val product: AcomPrimeProduct,
    @JsonProperty("plan")
    val plan: AcomPrimePlan
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Appends the product's data and then the plan's data to the same parcel, so createFromParcel
     * must read them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        product.writeToParcel(parcel, flags)
        plan.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AcomPrimeSuggestion> = object :
            Parcelable.Creator<AcomPrimeSuggestion> {
            // Reads the product first and then the plan, mirroring writeToParcel; swapping these
            // would misread the parcel.
            override fun createFromParcel(parcel: Parcel): AcomPrimeSuggestion =
                AcomPrimeSuggestion(
                    AcomPrimeProduct.CREATOR.createFromParcel(parcel),
                    AcomPrimePlan.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<AcomPrimeSuggestion?> =
                arrayOfNulls(size)

        }
    }
}
