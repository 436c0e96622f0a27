/*
 * Carries one plan's name, type, pricing strings, benefits, suggestion and trial flags, and
 * identifiers, and turns it into and back from an Android Parcel. writeToParcel writes the fields
 * in declaration order, and Creator.createFromParcel reads them back in that same order, so both
 * must change together. Each benefit is written and read by AcomPrimeBenefit's own parcel methods.
 */
package com.b2w.dto.model.prime

import android.os.Parcel
import android.os.Parcelable

import com.b2w.dto.model.prime.product.AcomPrimeBenefit

data class AcomPrimePlanDomain(
    val name: String,
    val type: String,
    val planPeriod: String?,
    val listPrice: String?,
    val salesPrice: String?,
    val planRestriction: String?,
    val benefits: List<AcomPrimeBenefit>,
    val isSuggested: Boolean,
    val isTrialAvailable: Boolean,
    val trialPeriod: Int?,
    val sku: String?,
    val complement: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(planPeriod)
        parcel.writeString(listPrice)
        parcel.writeString(salesPrice)
        parcel.writeString(planRestriction)
        // The count goes first so the reader knows how many benefit entries follow; an empty list
        // writes just 0.
        parcel.writeInt(benefits.size)
        for (it in benefits) {
            it.writeToParcel(parcel, flags)
        }
        // Booleans are written as 1 for true and 0 for false, and read back as nonzero checks.
        parcel.writeInt(if (isSuggested) 1 else 0)
        parcel.writeInt(if (isTrialAvailable) 1 else 0)
        // A null trial period is written as a single 0; otherwise a 1 marker precedes the value.
        parcel.writeInt(if (trialPeriod != null) {
            parcel.writeInt(1)
            trialPeriod
        } else 0)
        parcel.writeString(sku)
        parcel.writeString(complement)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AcomPrimePlanDomain> {
        override fun createFromParcel(parcel: Parcel): AcomPrimePlanDomain {
            return AcomPrimePlanDomain(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<AcomPrimeBenefit>(size).apply {
                        for (i in 0 until size) {
                            add(AcomPrimeBenefit.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AcomPrimePlanDomain?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcomPrimePlanDomain> = Creator()
    }
}
