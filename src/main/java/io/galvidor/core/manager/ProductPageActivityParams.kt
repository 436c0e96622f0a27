/*
 * Carries the arguments for opening a product page through an Android Parcel. writeToParcel writes
 * each field in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The nullable pfm is preceded by an int flag, and the two booleans
 * travel as ints. Any added field must sit at the same position in both methods, or later reads
 * shift.
 */
package io.galvidor.core.manager

import android.os.Parcel
import android.os.Parcelable

data class ProductPageActivityParams @JvmOverloads constructor(
        val productId: String,
        val skuId: String? = null,
        val sellerId: String? = null,
        var pfm: PFM? = null,
        val questionId: String? = null,
        val oneDayDeliveryFilter: Boolean = false,
        val isSendReviewDeeplink: Boolean = false,
        val offerId: String? = null,
        val buyboxToken: String? = null,
        val deliveryId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // A zero flag means no PFM bytes follow; otherwise the PFM creator reads them from
                // the current parcel position.
                if (it == 0) null else PFM.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(skuId)
        parcel.writeString(sellerId)
        // This flag must come before the PFM payload so the reader knows whether to consume it,
        // e.g. null writes only 0.
        parcel.writeInt(pfm.let { if (it == null) 0 else 1 })
        pfm?.let {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(questionId)
        parcel.writeInt(if (oneDayDeliveryFilter) 1 else 0)
        parcel.writeInt(if (isSendReviewDeeplink) 1 else 0)
        parcel.writeString(offerId)
        parcel.writeString(buyboxToken)
        parcel.writeString(deliveryId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductPageActivityParams> {
        override fun createFromParcel(parcel: Parcel): ProductPageActivityParams = ProductPageActivityParams(parcel)
        override fun newArray(size: Int): Array<ProductPageActivityParams?> = arrayOfNulls(size)
    }
}
