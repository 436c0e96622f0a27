/*
 * String values for product properties, visible only inside this module and listed as the allowed
 * values of PropertiesDef.
 */
package com.b2w.search.constants

internal const val ACOM_ADS = "indica"
internal const val ADS = "ads"
internal const val FREE_SHIPPING = "free_shipping"
internal const val INTERNATIONAL = "international"
internal const val O2O = "o2o"
internal const val PRE_SALES = "pre_sales"
internal const val SUPER_CASHBACK = "super_cashback"
internal const val USED = "used"
internal const val WITHOUT_STOCK = "without_stock"
internal const val PRIME = "prime"
