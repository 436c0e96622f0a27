/*
 * Bundles a product's main image, name and payment options into a Parcelable built from a Product,
 * so it can be passed between Android components. The Parcelable code is written by hand, so
 * writeToParcel and createFromParcel must keep the same order: two strings, an option count, then
 * each option.
 */
package com.b2w.productpage.models

import android.os.Parcel
import android.os.Parcelable
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.ProductPaymentOption

data class BuyWithAmeDialogModel(
    val productImage: String,
    val productName: String,
    val paymentOptions: List<ProductPaymentOption>
): Parcelable {
    companion object {
        /**
         * A product with no offer, or with no payment options, gives an empty list here.
         */
        fun fromProduct(product: Product): BuyWithAmeDialogModel = BuyWithAmeDialogModel(
            productImage = product.mainImage,
            productName = product.name,
            paymentOptions = product.offer?.paymentOption.orEmpty()
        )

        @JvmField
        val CREATOR: Parcelable.Creator<BuyWithAmeDialogModel> = object : Parcelable.Creator<BuyWithAmeDialogModel> {
            override fun createFromParcel(source: Parcel) = BuyWithAmeDialogModel(
                productImage = requireNotNull(source.readString()),
                productName = requireNotNull(source.readString()),
                paymentOptions = List(source.readInt()) {
                    ProductPaymentOption.CREATOR.createFromParcel(source)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<BuyWithAmeDialogModel>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productImage)
        dest.writeString(productName)
        dest.writeInt(paymentOptions.size)
        paymentOptions.forEach { it.writeToParcel(dest, flags) }
    }
}
