/*
 * Parcels a single non-null link string.
 */
package com.b2w.checkout.model

import android.os.Parcel
import android.os.Parcelable

data class Ebit(
    val link: String
) : Parcelable {
    /**
     * The non-null assertion throws if the parcel holds a null string where the link should be.
     */
    constructor(source: Parcel) : this(
        source.readString()!!
    )

    override fun describeContents() = 0

    /**
     * The returned value is Unit, which satisfies the overridden signature.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ebit> = object : Parcelable.Creator<Ebit> {
            override fun createFromParcel(source: Parcel): Ebit = Ebit(source)
            override fun newArray(size: Int): Array<Ebit?> = arrayOfNulls(size)
        }
    }
}
