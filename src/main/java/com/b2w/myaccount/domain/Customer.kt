/*
 * Holds a customer's account and contact fields and flattens them into an Android Parcel so the
 * object can be passed between components. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in exactly the same order.
 */
package com.b2w.myaccount.domain

import android.os.Parcel
import android.os.Parcelable

data class Customer(
    val name: String?,
    val gender: String? = null,
    val birthday: String? = null,
    val cpf: String? = null,
    val phone: String? = null,
    val email: String?,
    var password: String?,
    val mailing: Boolean = true,
    val receiveSMS: Boolean = false,
    val id: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeString(gender)
            writeString(birthday)
            writeString(cpf)
            writeString(phone)
            writeString(email)
            writeString(password)
            // Booleans are stored as ints, 1 or 0. On reading, any nonzero value becomes true.
            writeInt(if (mailing) 1 else 0)
            writeInt(if (receiveSMS) 1 else 0)
            writeString(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer {
            // Arguments are positional, so the reads must follow the write order: seven strings,
            // two ints, then id. Reordering constructor parameters would silently shift values
            // between fields.
            return Customer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }

}
