/*
 * Flattens a product, with its pricing, quantity, line data and optional badges, into an Android
 * Parcel and rebuilds it from one. The values must be read back in exactly the order writeToParcel
 * writes them. The two nullable extras, maxQuantity and badges, each get an int presence marker
 * before their data, and createFromParcel's private readers check that marker.
 */
package com.b2w.dto.model.npl

import android.os.Parcel
import android.os.Parcelable

data class NPLProductDomain(
        val id: String,
        val sku: String,
        val name: String,
        val image: String,
        val pricing: Pricing,
        val badgeImage: String?,
        var quantity: Int = 0,
        var lineId: String = "",
        var maxQuantity: Int? = null,
        val badges: List<Badge>? = null,
        val discountBadge: String?,
        val buyboxToken: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The field order here is the wire format that createFromParcel reads, so any added, removed
     * or reordered field must change both sides together, or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(sku)
            writeString(name)
            writeString(image)
            // Pricing is written inline with no presence marker, so createFromParcel always
            // expects a Pricing at this spot.
            pricing.writeToParcel(this, 0)
            writeString(badgeImage)
            writeInt(quantity)
            writeString(lineId)
            writeMaxQuantity(maxQuantity)
            // Example: two badges write 1, then 2, then each badge's own fields. An empty list
            // writes 1, 0 and reads back as an empty list, not null.
            writeBadges(badges, 0)
            writeString(discountBadge)
            writeString(buyboxToken)
        }
    }

    private fun Parcel.writeMaxQuantity(quantity: Int?) = with(this) {
        if (quantity != null) {
            writeInt(1) // Marker of presence
            writeInt(quantity) // The actual value if present
        } else {
            writeInt(0) // Marker of absence
        }
    }

    private fun Parcel.writeBadges(badges: List<Badge>?, flags: Int) = with(this) {
        if (badges != null) {
            writeInt(1) // Marker of presence
            writeInt(badges.size) // Number of Badges in the List
            badges.forEach { it.writeToParcel(this, flags) }
        } else {
            writeInt(0) // Marker of absence
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NPLProductDomain> {

            override fun createFromParcel(parcel: Parcel): NPLProductDomain {

                // The !! reads throw if the parcel holds null at these positions, which matches
                // the non-null String properties on the writing side.
                val id = parcel.readString()!!
                val sku = parcel.readString()!!
                val name = parcel.readString()!!
                val image = parcel.readString()!!
                val pricing = Pricing.CREATOR.createFromParcel(parcel) as Pricing
                val badgeImage = parcel.readString()
                val quantity = parcel.readInt()
                // lineId is non-null with a default of "", so it is read with !! even though it
                // comes after nullable fields.
                val lineId = parcel.readString()!!
                val maxQuantity = parcel.readMaxQuantity()
                val badges = parcel.readBadges()
                val discountBadge = parcel.readString()
                val buyboxToken = parcel.readString()
                return NPLProductDomain(
                        id,
                        sku,
                        name,
                        image,
                        pricing,
                        badgeImage,
                        quantity,
                        lineId,
                        maxQuantity,
                        badges,
                        discountBadge,
                        buyboxToken
                )
            }

            private fun Parcel.readMaxQuantity(): Int? = with(this) {
                // Any nonzero marker counts as present, although writeMaxQuantity only ever writes
                // 1 or 0.
                if (readInt() != 0) { // Check whether the value is present
                    readInt() // Read the actual value
                } else {
                    null
                }
            }

            private fun Parcel.readBadges() = with(this) {
                var theBadges: List<Badge>? = null
                if (readInt() != 0) { // Check if there is a List of Badge
                    val size = readInt() // The amount of the objects in the List
                    // The list is created only when the marker is set, so a parcel written with
                    // null badges yields null rather than an empty list.
                    theBadges = ArrayList()
                    for (i in 0 until size) { // Filling up the List
                        // Each Badge consumes its own fields from the same parcel in sequence, so
                        // the count read above must match what writeBadges wrote.
                        theBadges.add(Badge.CREATOR.createFromParcel(this) as Badge)
                    }
                }
                theBadges
            }

            override fun newArray(size: Int): Array<NPLProductDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
