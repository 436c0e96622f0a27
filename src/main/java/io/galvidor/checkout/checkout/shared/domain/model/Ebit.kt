/*
 * Wraps a single link string as a Parcelable so it can travel inside a Bundle or Intent.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Ebit(val link: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Ebit> {
            override fun createFromParcel(parcel: Parcel): Ebit {
                // Reads back the one string that writeToParcel wrote, and a null there fails the
                // !! check.
                return Ebit(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Ebit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
