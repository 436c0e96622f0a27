/*
 * Represents a product with its plans and benefits, parsed from JSON, and parcels the whole tree
 * by handing each element to AcomPrimePlan or AcomPrimeBenefit. writeToParcel emits five strings,
 * then the plans list, then the benefits list, and the private Parcel constructor reads them back
 * in that order. Child objects write straight into the same Parcel, so any change to a child's
 * layout shifts every field after it.
 */
package com.b2w.dto.model.prime.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AcomPrimeProduct (
    @JsonProperty("id") val id: String?,
    @JsonProperty("name") val name: String,
    @JsonProperty("type") val type: String,
    @JsonProperty("description") val description: String?,
    @JsonProperty("availabilityDescription") val availabilityDescription: String,
    @JsonProperty("plans") val plans: List<AcomPrimePlan>?,
    @JsonProperty("benefits") val benefits: List<AcomPrimeBenefit>
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<AcomPrimeProduct> {
        override fun createFromParcel(parcel: Parcel): AcomPrimeProduct {
            return AcomPrimeProduct(parcel)
        }

        override fun newArray(size: Int): Array<AcomPrimeProduct?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let {
            // A leading 0 means the plans list was null. Otherwise a 1 is followed by the count,
            // so a null list and an empty list stay distinct.
            if (it == 0) null
            else {
                val result = mutableListOf<AcomPrimePlan>()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    result.add(AcomPrimePlan.createFromParcel(parcel))
                }
                result.toList()
            }
        },
        parcel.readInt().let {
            // Benefits has no null flag: the first int is the count, and a count of zero yields an
            // empty list.
            val result = mutableListOf<AcomPrimeBenefit>()
            for (i in 0 until it) {
                result.add(AcomPrimeBenefit.createFromParcel(parcel))
            }
            result.toList()
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeString(availabilityDescription)
        // Writes flag 1, then the size, then each plan. For example, two plans give 1, 2 followed
        // by the fields of both plans.
        plans?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { plan ->
                plan.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeInt(benefits.size)
        benefits.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
