/*
 * Builds a seller line from string resources. When seller and shipper match ignoring case, the
 * message names one party; otherwise it names both, so "Loja" and "LOJA" count as the same.
 */
package com.b2w.utils

import android.content.Context

object SellerUtils {

  fun getSellerInfo(context: Context, soldBy: String, shippedBy: String): String {
    return if (soldBy.equals(shippedBy, ignoreCase = true)) {
      /* same seller and shipper */
      context.getString(R.string.seller_same_seller_and_delivery, soldBy)
    } else {
      /* different seller and shipper */
      context.getString(R.string.seller_different_seller_and_delivery, soldBy, shippedBy)
    }
  }
}
