/*
 * String constants for order types and for the action buttons shown on an order, each compared by
 * its value string.
 */
package com.b2w.dto.constant

object MyOrders {

    const val TYPE_CONVENTIONAL = "CONVENTIONAL"

    /**
     * The value is longer than the constant name suggests, so anything matching on it must use the
     * full string.
     */
    const val TYPE_NOW_ORDER = "NOW_ORDER_TRACKING"

    const val TYPE_SFS = "SFS"

    const val TYPE_SFS_ONGOING = "SFS_ONGOING"

    const val TYPE_LASA_HISTORY = "LASA_HISTORY"

    const val TYPE_ALERT = "ALERT"

    const val BUTTON_TYPE_DANFE = "DANFE"

    const val BUTTON_TYPE_SALE_RECOVERY = "SALE_RECOVERY"

    /**
     * The 1P constants hold bare values, and their 3P counterparts hold the same values with
     * _MARKETPLACE appended.
     */
    const val BUTTON_TYPE_CANCEL_1P = "CANCEL"

    const val BUTTON_TYPE_CANCEL_3P = "CANCEL_MARKETPLACE"

    const val BUTTON_TYPE_RETURN_1P = "RETURN"

    const val BUTTON_TYPE_RETURN_3P = "RETURN_MARKETPLACE"

    const val BUTTON_TYPE_EXCHANGE_1P = "EXCHANGE"

    const val BUTTON_TYPE_EXCHANGE_3P = "EXCHANGE_MARKETPLACE"

    const val BUTTON_TYPE_PAYMENT_DETAIL = "PAYMENT_DETAILS"
}
