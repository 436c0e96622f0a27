/*
 * Holds a product's id, name and image for questions, and parcels them as three strings that must
 * be written and read in the same order.
 */
package com.b2w.productpage.model.qna

import android.os.Parcel
import android.os.Parcelable

data class QuestionProduct(val id: String, val name: String, val image: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionProduct> {
            override fun createFromParcel(parcel: Parcel) =
                QuestionProduct(parcel)

            override fun newArray(size: Int) = arrayOfNulls<QuestionProduct>(size)
        }
    }

    /**
     * Every read uses !!, so a parcel holding a null string throws a NullPointerException here.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        image = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
    }
}
