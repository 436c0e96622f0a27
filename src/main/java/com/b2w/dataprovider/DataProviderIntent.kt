/*
 * String key names, plus a default page-limit value kept as a string.
 */
package com.b2w.dataprovider

object DataProviderIntent {
    const val ORDERS_PAGE_LIMIT = "ordersPageLimit"
    const val ORDERS_PAGE_LIMIT_DEFAULT = "5"
    const val NOW_ORDER_TRACKING_ENABLED = "nowOrderTrackingEnabled"
}
