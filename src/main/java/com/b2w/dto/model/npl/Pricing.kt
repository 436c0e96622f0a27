/*
 * Holds a price value with an optional discount and cashback, built from JSON by Jackson or
 * fromJson and passed between Android components as a Parcelable. writeToParcel and Creator must
 * agree on one field order: the value string, then the discount flag and body, then the cashback
 * flag and body.
 */
package com.b2w.dto.model.npl

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class Pricing(
    @JsonProperty("value") val value: String,
    @JsonProperty("discount") val discount: Discount?,
    @JsonProperty("cashback") val cashback: Cashback?) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Pricing> = Creator()

        /**
         * A missing value key yields an empty string from asText, and the discount and cashback
         * sub-nodes are handed to their own fromJson even when absent.
         */
        fun fromJson(jsonNode: JsonNode): Pricing {
            val value = jsonNode.at("/value").asText()
            val discount = Discount.fromJson(jsonNode.at("/discount"))
            val cashback = Cashback.fromJson(jsonNode.at("/cashback"))
            return Pricing(value, discount, cashback)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)

        // Each optional field is preceded by a presence flag (1 = present, 0 = null)
        if (discount != null) {
            dest.writeInt(1)
            // The nested body goes straight into this same parcel, so its reader must consume
            // exactly what it writes before the cashback flag can be read.
            discount.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (cashback != null) {
            dest.writeInt(1)
            cashback.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Pricing> {
        override fun createFromParcel(parcel: Parcel): Pricing {
            // A null string read back is replaced by an empty one, because value is non-null.
            val value = parcel.readString() ?: ""
            val discountNotNull = parcel.readInt()
            // Any non-zero flag means a Discount body follows, which is read with Discount's own
            // CREATOR.
            val discount: Discount? = if (discountNotNull == 0) null else Discount.CREATOR.createFromParcel(parcel)

            val cashbackNotNull = parcel.readInt()
            // The same flag rule applies here, and this read must come after the discount body has
            // been fully consumed.
            val cashback: Cashback? = if (cashbackNotNull == 0) null else Cashback.CREATOR.createFromParcel(parcel)

            return Pricing(value, discount, cashback)
        }

        override fun newArray(size: Int): Array<Pricing?> = arrayOfNulls(size)
    }
}
