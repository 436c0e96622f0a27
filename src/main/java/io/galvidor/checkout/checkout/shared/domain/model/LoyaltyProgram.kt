/*
 * Holds a title, content and deeplink, parceled as three strings. Being a plain class, not a data
 * class, it compares by identity and has no generated copy or toString.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcel
import android.os.Parcelable

class LoyaltyProgram(
    val title: String,
    val content: String,
    val deeplink: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(deeplink)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoyaltyProgram> {
            override fun createFromParcel(parcel: Parcel): LoyaltyProgram {
                // The arguments are evaluated left to right, matching the order in which
                // writeToParcel wrote them.
                return LoyaltyProgram(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LoyaltyProgram?> {
                return arrayOfNulls(size)
            }
        }
    }
}
