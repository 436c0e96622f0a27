/*
 * Holds the title, subtitle, image, button title and link of a marketing modal, and implements
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel must keep the same five-field
 * order.
 */
package com.b2w.spacey.model

import android.os.Parcel
import android.os.Parcelable

data class MarketModal(
    val modalTitle: String,
    val modalSubTitle: String,
    val modalImage: String,
    val modalButtonTitle: String,
    val modalLink: String,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in the order that createFromParcel reads them back. Reordering either
     * side would silently swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(modalTitle)
        writeString(modalSubTitle)
        writeString(modalImage)
        writeString(modalButtonTitle)
        writeString(modalLink)
    }

    companion object CREATOR : Parcelable.Creator<MarketModal> {
        /**
         * The !! assumes each string was written non-null, which the non-null properties guarantee
         * for parcels this class wrote.
         */
        override fun createFromParcel(parcel: Parcel) = MarketModal(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<MarketModal?> {
            return arrayOfNulls(size)
        }
    }
}
