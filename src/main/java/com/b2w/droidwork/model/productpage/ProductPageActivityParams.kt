/*
 * Carries the arguments for opening a product page and passes them between Android components as a
 * Parcelable. It can be built directly, from a deep-link string, or from a Uri. fromDeeplink
 * parses the string and hands off to fromUriData, which fills each field through a helper. Those
 * helpers read query parameters only when the host is "produto" or "product", ignoring case.
 * writeToParcel and createFromParcel must handle the fields in the same order, with pfm preceded
 * by an int presence flag.
 */
package com.b2w.droidwork.model.productpage

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.b2w.droidwork.model.product.PFM

data class ProductPageActivityParams @JvmOverloads constructor(
        val productId: String,
        val skuId: String? = null,
        val sellerId: String? = null,
        var pfm: PFM? = null,
        val questionId: String? = null,
        val oneDayDeliveryFilter: Boolean = false,
        val offerId: String? = null,
        val buyboxToken: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPageActivityParams>

        init {
            // Fields are read in exactly the order writeToParcel writes them, so reordering either
            // side shifts every later value.
            CREATOR = object : Parcelable.Creator<ProductPageActivityParams> {
                override fun createFromParcel(source: Parcel) = ProductPageActivityParams(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt().let {
                            // A nonzero flag means a PFM was written right after it; zero means
                            // nothing follows, so pfm stays null.
                            if (it != 0) {
                                PFM.CREATOR.createFromParcel(source)
                            } else {
                                null
                            }
                        },
                        source.readString(),
                        source.readInt() != 0,
                        source.readString(),
                        source.readString()
                )

                override fun newArray(size: Int): Array<ProductPageActivityParams?> = arrayOfNulls(size)
            }
        }


        @JvmStatic
        fun fromDeeplink(uriString: String): ProductPageActivityParams {
            val uri = Uri.parse(uriString)
            return fromUriData(uri)
        }

        @JvmStatic
        fun fromUriData(data: Uri): ProductPageActivityParams {
            // The arguments are positional and match the constructor order, so swapping two
            // same-typed helpers would silently exchange their values.
            return ProductPageActivityParams(getProductId(data), getSkuFromUri(data), getSellerIdFromUri(data), PFM.fromUriData(data), getQuestionIdFromUri(data), getOneDayDeliveryFilterFromUri(data), getOfferIdFromUri(data), getBuyboxTokenFromUri(data))
        }

        /**
         * Each helper below returns null, or false for the delivery filter, when the host is
         * neither "produto" nor "product", whatever the query holds.
         */
        private fun getSellerIdFromUri(data: Uri) =
                if ("produto".equals(data.host, true) || "product".equals(data.host, true)) {
                    data.getQueryParameter("sellerId")
                } else {
                    null
                }

        private fun getSkuFromUri(data: Uri) =
                if ("produto".equals(data.host, true) || "product".equals(data.host, true)) {
                    data.getQueryParameter("skuId")
                } else {
                    null
                }

        private fun getQuestionIdFromUri(data: Uri) =
                if ("produto".equals(data.host, true) || "product".equals(data.host, true)) {
                    data.getQueryParameter("questionId")
                } else {
                    null
                }

        private fun getOneDayDeliveryFilterFromUri(data: Uri): Boolean =
                if ("produto".equals(data.host, true) || "product".equals(data.host, true)) {
                    // Android returns the default false when the parameter is absent, false for
                    // "false" or "0" in any case, and true for any other value.
                    data.getBooleanQueryParameter("oneDayDeliveryFilter", false)
                } else {
                    false
                }

        private fun getOfferIdFromUri(data: Uri): String? =
                if ("produto".equals(data.host, true) || "product".equals(data.host, true)) {
                    data.getQueryParameter("offerId")
                } else {
                    null
                }

        private fun getBuyboxTokenFromUri(data: Uri): String? =
                if ("produto".equals(data.host, true) || "product".equals(data.host, true)) {
                    data.getQueryParameter("buyboxToken")
                } else {
                    null
                }

        // With a product host the id is the first path segment, otherwise the second
        private fun getProductId(data: Uri): String =
                try {
                    // For example, host "product" with path "/123" gives "123", while another host
                    // with path "/p/123" takes the second segment, also "123".
                    if ("produto".equals(data.host, true) || "product".equals(data.host, true)) {
                        data.pathSegments[0]
                    } else {
                        data.pathSegments[1]
                    }
                } catch (e: Exception) {
                    // Too few path segments throws, and the exception is caught here, so productId
                    // becomes the empty string instead of the call failing.
                    e.printStackTrace()
                    ""
                }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(productId)
        writeString(skuId)
        writeString(sellerId)
        // createFromParcel reads this flag to decide whether a PFM follows.
        writeInt(if (pfm != null) 1 else 0)
        pfm?.writeToParcel(dest, 0)
        writeString(questionId)
        // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
        writeInt((if (oneDayDeliveryFilter) 1 else 0))
        writeString(offerId)
        writeString(buyboxToken)
    }


}
