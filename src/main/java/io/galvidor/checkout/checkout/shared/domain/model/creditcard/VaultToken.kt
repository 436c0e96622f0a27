/*
 * A stored card token with its card details, made Parcelable by hand. writeToParcel and CREATOR
 * form a pair: CREATOR reads the values back in exactly the order they were written. Any field
 * added, removed or reordered must change both sides together.
 */
package io.galvidor.checkout.checkout.shared.domain.model.creditcard

import android.os.Parcel
import android.os.Parcelable

data class VaultToken(val token: String, val status: String, val holderName: String, val maskedPan: String, val brand: String, val customerId: String, val keep: Boolean, val createdAt: String, val expiryMonth: String, val expiryYear: String, val hash: String, val origin: String) : Parcelable {

    /** The expiry as "MM/YYYY", the form the card payment request takes. */
    val expiryDate: String
        get() = "$expiryMonth/$expiryYear"

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(status)
        parcel.writeString(holderName)
        parcel.writeString(maskedPan)
        parcel.writeString(brand)
        parcel.writeString(customerId)
        // Parcel has no boolean write here, so keep travels as 1 or 0.
        parcel.writeInt(if (keep) 1 else 0)
        parcel.writeString(createdAt)
        parcel.writeString(expiryMonth)
        parcel.writeString(expiryYear)
        parcel.writeString(hash)
        parcel.writeString(origin)
    }

    companion object CREATOR : Parcelable.Creator<VaultToken> {
        override fun createFromParcel(parcel: Parcel): VaultToken {
            // Arguments follow the constructor order and the write order. Any null string read
            // makes the !! throw.
            return VaultToken(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VaultToken?> {
            return arrayOfNulls(size)
        }
    }
}
