/*
 * Represents a subscription product with id, type and plan, built from JSON and passed between
 * Android components through a Parcel. writeToParcel writes id, type, then the plan's own fields;
 * CREATOR reads them back in that same order, so the two must change together.
 */
package com.b2w.dto.model.prime.subscription

import android.os.Parcel
import android.os.Parcelable

import com.b2w.dto.model.prime.product.AcomPrimePlan
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AcomPrimeSubscriptionProduct(
    @JsonProperty("id") val id: String,
    @JsonProperty("type") val type: String,
    @JsonProperty("plan") val plan: AcomPrimePlan,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        plan.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcomPrimeSubscriptionProduct?> = object : Parcelable.Creator<AcomPrimeSubscriptionProduct?> {
            override fun createFromParcel(parcel: Parcel): AcomPrimeSubscriptionProduct? {
                // The non-null assertions throw if either string was written as null; the plan is
                // read from the parcel position right after type.
                return AcomPrimeSubscriptionProduct(parcel.readString()!!, parcel.readString()!!, AcomPrimePlan.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<AcomPrimeSubscriptionProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
