/*
 * Delivery details with required at and optional hour, date and type; type maps to
 * DeliveryInfoType.
 */
package com.b2w.productpage.model.product

import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.utils.KoinUtils

data class DeliveryInfo(
    val at: String,
    val hour: String? = null,
    val date: String? = null,
    val type: String? = null
) {

    private val configHelper: PDPConfigHelper = KoinUtils.getKoinInstance()

    /**
     * Recomputed on each read; null when type is null.
     */
    val deliveryInfoTypeEnum: DeliveryInfoType?
        get() = type?.let { DeliveryInfoType.fromString(it) }
}
