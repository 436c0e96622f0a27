/*
 * Carries a store conflict's title, resolve link and conflicting items through an Android Parcel,
 * and is nested inside Conflict's parcel. writeToParcel writes both strings, the item count and
 * each item through that item's own writeToParcel. The CREATOR mirrors that order and rebuilds the
 * items through StoreItemConflict.CREATOR.
 */
package io.galvidor.checkout.cart.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StoreConflict(val title: String,
                         val resolveConflictLink: String,
                         val items: List<StoreItemConflict>) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreConflict> = object : Parcelable.Creator<StoreConflict> {
            override fun createFromParcel(parcel: Parcel): StoreConflict = parcel.run {
                val title = readString()!!
                val resolveConflictLink = readString()!!
                // Items are stored as a count followed by each item, without null markers
                val size = readInt()
                // The list is presized to the count just read, and a count of zero leaves it empty
                // with no item read.
                val items = ArrayList<StoreItemConflict>(size)
                repeat(size) { items.add(StoreItemConflict.CREATOR.createFromParcel(this)) }
                StoreConflict(
                    title,
                    resolveConflictLink,
                    items
                )
            }

            override fun newArray(size: Int): Array<StoreConflict?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(resolveConflictLink)
            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
        }
    }
}
