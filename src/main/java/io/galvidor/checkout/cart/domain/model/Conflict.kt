/*
 * Carries a conflict's title, subtitle and list of store conflicts through an Android Parcel.
 * writeToParcel writes the two strings, then the option count, then hands each option to
 * StoreConflict's own writeToParcel. The CREATOR reads back in exactly that order, so both sides
 * must change together. For example, two options give title, subtitle, 2, then each option's
 * fields in turn.
 */
package io.galvidor.checkout.cart.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Conflict(val title: String,
                    val subtitle: String,
                    val options: List<StoreConflict>) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Conflict> = object : Parcelable.Creator<Conflict> {
            override fun createFromParcel(parcel: Parcel): Conflict = parcel.run {
                // Throws a NullPointerException if this slot holds null, which writeToParcel never
                // writes here.
                val title = readString()!!
                val subtitle = readString()!!
                // Options are stored as a count followed by each item, without null markers
                val size = readInt()
                val options = ArrayList<StoreConflict>(size)
                repeat(size) { options.add(StoreConflict.CREATOR.createFromParcel(this)) }
                Conflict(
                    title,
                    subtitle,
                    options
                )
            }

            override fun newArray(size: Int): Array<Conflict?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(subtitle)
            writeInt(options.size)
            options.forEach { it.writeToParcel(this, flags) }
        }
    }
}
