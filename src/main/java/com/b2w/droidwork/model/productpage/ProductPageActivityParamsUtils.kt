/*
 * Turns a deeplink string or Uri into ProductPageActivityParams, with one private helper per
 * field. Most helpers read their query parameter only when the host is "produto" or "product",
 * ignoring case, and otherwise return null or false. Send-review links, found by an "avaliacao"
 * host or first path segment, also enable skuId and deliveryId. The product id comes from a path
 * segment whose position depends on the host.
 */
package com.b2w.droidwork.model.productpage

import android.net.Uri
import io.galvidor.core.manager.IProductPageActivityParamsUtils
import io.galvidor.core.manager.PFM
import io.galvidor.core.manager.ProductPageActivityParams

class ProductPageActivityParamsUtils : IProductPageActivityParamsUtils {
    override fun fromDeeplink(uriString: String): ProductPageActivityParams = fromUriData(Uri.parse(uriString))

    override fun fromUriData(data: Uri) = ProductPageActivityParams(
        productId = getProductId(data),
        skuId = getSkuFromUri(data),
        sellerId = getSellerIdFromUri(data),
        pfm = PFM.fromUriData(data),
        questionId = getQuestionIdFromUri(data),
        oneDayDeliveryFilter = getOneDayDeliveryFilterFromUri(data),
        isSendReviewDeeplink = isSendReviewDeeplink(data),
        offerId = getOfferIdFromUri(data),
        buyboxToken = getBuyboxTokenFromUri(data),
        deliveryId = getDeliveryIdFromUri(data)
    )

    private fun getSellerIdFromUri(data: Uri): String? {
        return if ("produto".equals(data.host, ignoreCase = true) || "product".equals(data.host, ignoreCase = true)) data.getQueryParameter("sellerId") else null
    }

    private fun getSkuFromUri(data: Uri): String? {
        return if ("produto".equals(data.host, ignoreCase = true) || "product".equals(data.host, ignoreCase = true) || isSendReviewDeeplink(data)) data.getQueryParameter("skuId") else null
    }

    private fun getQuestionIdFromUri(data: Uri): String? {
        return if ("produto".equals(data.host, ignoreCase = true) || "product".equals(data.host, ignoreCase = true)) data.getQueryParameter("questionId") else null
    }

    private fun getOneDayDeliveryFilterFromUri(data: Uri): Boolean {
        // getBooleanQueryParameter gives false when the parameter is missing, "false" or "0", and
        // true for any other value.
        if ("produto".equals(data.host, ignoreCase = true) || "product".equals(data.host, ignoreCase = true)) return data.getBooleanQueryParameter("oneDayDeliveryFilter", false)
        return false
    }

    private fun getOfferIdFromUri(data: Uri): String? {
        if ("produto".equals(data.host, ignoreCase = true) || "product".equals(data.host, ignoreCase = true)) return data.getQueryParameter("offerId")
        return null
    }

    private fun getBuyboxTokenFromUri(data: Uri): String? {
        if ("produto".equals(data.host, ignoreCase = true) || "product".equals(data.host, ignoreCase = true)) return data.getQueryParameter("buyboxToken")
        return null
    }

    private fun getProductId(data: Uri): String {
        return try {
            if ("produto".equals(data.host, ignoreCase = true) || "product".equals(data.host, ignoreCase = true) || "avaliacao".equals(data.host, ignoreCase = true)) {
                data.pathSegments[0]
            } else {
                data.pathSegments[1]
            }
        } catch (ex: Exception) {
            // Too few path segments throw here, and the id falls back to an empty string instead
            // of failing the parse.
            ex.printStackTrace()
            ""
        }
    }

    private fun getDeliveryIdFromUri(data: Uri): String? {
        // deliveryId is read only for send-review links, whatever the host.
        if (isSendReviewDeeplink(data)) return data.getQueryParameter("deliveryId")
        return null
    }

    private fun isSendReviewDeeplink(data: Uri): Boolean {
        val segments = data.pathSegments
        // firstOrNull returns null for an empty path, and comparing with null is false rather than
        // an exception.
        return "avaliacao".equals(segments.firstOrNull(), ignoreCase = true) || "avaliacao".equals(data.host, ignoreCase = true)
    }
}
