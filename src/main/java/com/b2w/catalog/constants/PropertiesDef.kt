/*
 * Declares string tags for product properties, plus a marker annotation. The annotation has SOURCE
 * retention, so it is dropped at compile time and has no runtime effect.
 */
package com.b2w.catalog.constants

import kotlin.annotation.AnnotationRetention

const val PRIME = "prime"
const val PRE_SALES = "pre_sales"
const val USED = "used"
const val FREE_SHIPPING = "free_shipping"
const val INTERNATIONAL = "international"
const val ADS = "ads"
/**
 * The constant's name and its value differ, so match on the string "indica".
 */
const val ACOM_ADS = "indica"
const val SUPER_CASHBACK = "super_cashback"
const val WITHOUT_STOCK = "without_stock"
const val O2O = "o2o"

@Retention(AnnotationRetention.SOURCE)
annotation class PropertiesDef
