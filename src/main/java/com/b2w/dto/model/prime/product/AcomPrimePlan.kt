/*
 * Describes one purchasable plan parsed from JSON, and flattens it into a Parcel and back.
 * writeToParcel and the private Parcel constructor walk the twelve fields in the same order. Each
 * nullable number is preceded by an int flag: 1 when a value follows and 0 when none does, so the
 * reader knows whether to read the value.
 */
package com.b2w.dto.model.prime.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AcomPrimePlan (
    @JsonProperty("id") val id: String?,
    @JsonProperty("name") val name: String?,
    @JsonProperty("type") val type: String,
    @JsonProperty("description") val description: String?,
    @JsonProperty("validityPeriodInDays") val validityPeriodInDays: Int?,
    @JsonProperty("trialPeriodInDays") val trialPeriodInDays: Int?,
    @JsonProperty("listPrice") val listPrice: Float?,
    @JsonProperty("salesPrice") val salesPrice: Float,
    @JsonProperty("discountPercentage") val discountPercentage: Float?,
    @JsonProperty("skuID") val skuId: String?,
    @JsonProperty("offerID") val offerId: String?,
    @JsonProperty("complement") val complement: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AcomPrimePlan> {
        override fun createFromParcel(parcel: Parcel) = AcomPrimePlan(parcel)

        override fun newArray(size: Int): Array<AcomPrimePlan?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each flag is read before its value. For example, a validityPeriodInDays of 30 comes back
     * from the int pair 1, 30, while null comes back from the single int 0 and consumes no value
     * slot.
     */
    private constructor(parcel: Parcel) : this (
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(description)
        // The let block runs only for a non-null value. Otherwise the elvis branch writes the lone
        // 0 flag.
        validityPeriodInDays?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        trialPeriodInDays?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        listPrice?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        // salesPrice is non-null, so it is written with no flag, and the constructor reads it
        // directly.
        parcel.writeFloat(salesPrice)
        discountPercentage?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(skuId)
        parcel.writeString(offerId)
        parcel.writeString(complement)
    }
}
