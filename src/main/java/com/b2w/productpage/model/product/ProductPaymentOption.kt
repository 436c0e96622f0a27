/*
 * Icon and text pair that Android components pass as a Parcelable, written and read field by
 * field.
 */
package com.b2w.productpage.model.product

import android.os.Parcel
import android.os.Parcelable

data class ProductPaymentOption(
    val icon: String,
    val text: String
) : Parcelable {
    /**
     * The write order must match createFromParcel, which reads icon first and then text.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductPaymentOption> {
        override fun createFromParcel(parcel: Parcel) = ProductPaymentOption(
            icon = parcel.readString()!!,
            text = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductPaymentOption>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPaymentOption> = Creator()
    }
}
