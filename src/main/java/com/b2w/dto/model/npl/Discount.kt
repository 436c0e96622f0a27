/*
 * Describes a discount by its rate, the price before the discount and whether to show the
 * percentage, built by Jackson, by fromJson from a JsonNode, or from a Parcel through CREATOR.
 */
package com.b2w.dto.model.npl

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class Discount(
    @JsonProperty("rate")
    val rate: String,
    @JsonProperty("priceWithoutDiscount")
    val priceWithoutDiscount: String,
    @JsonProperty("showDiscountPercentage")
    val showDiscountPercentage: Boolean
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = object : Parcelable.Creator<Discount> {
            override fun createFromParcel(source: Parcel): Discount = Discount(source)
            override fun newArray(size: Int): Array<Discount?> = arrayOfNulls(size)
        }

        /**
         * asBoolean returns false when the node is missing, so showDiscountPercentage is false
         * when the field is absent.
         */
        fun fromJson(jsonNode: JsonNode): Discount = Discount(
            rate = jsonNode.at("/rate").asText(),
            priceWithoutDiscount = jsonNode.at("/priceWithoutDiscount").asText(),
            showDiscountPercentage = jsonNode.at("/showDiscountPercentage").asBoolean()
        )
    }

    /**
     * Reads in writeToParcel's order. The flag is stored as an int: writeToParcel writes 1 for
     * true and 0 for false, and any nonzero value read back becomes true.
     */
    private constructor(source: Parcel) : this(
        rate = source.readString()!!,
        priceWithoutDiscount = source.readString()!!,
        showDiscountPercentage = source.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(rate)
        writeString(priceWithoutDiscount)
        writeInt((if (showDiscountPercentage) 1 else 0))
    }

}
