/*
 * Carries a product's title and image, plus optional price, discount and payment text, as a
 * Parcelable. It writes five strings in a fixed order and reads them back in that same order.
 */
package com.b2w.productpage.models

import android.os.Parcel
import android.os.Parcelable

data class QnaSpecificQuestionData(
    val title: String,
    val image: String,
    val price: String?,
    val discount: String?,
    val paymentOption: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(image)
        writeString(price)
        writeString(discount)
        writeString(paymentOption)
    }

    companion object CREATOR : Parcelable.Creator<QnaSpecificQuestionData> {
        /**
         * On read, requireNotNull throws IllegalArgumentException if title or image is null; the
         * last three fields may be null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            QnaSpecificQuestionData(
                requireNotNull(readString()),
                requireNotNull(readString()),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<QnaSpecificQuestionData?> = arrayOfNulls(size)
    }
}
