/*
 * Defines string tags for product card traits; ProductCard checks its properties list against
 * these values.
 */
package com.b2w.uicomponents.productcard.constants

//Default Properties below

const val FREE_SHIPPING = "free_shipping"
const val SUPER_CASHBACK = "super_cashback"
const val PRIME = "prime"
const val ADS = "ads"
const val ACOM_ADS = "indica"

const val INTERNATIONAL = "international"
const val USED = "used"
const val PRE_SALES = "pre_sales"

const val O2O = "o2o"

/**
 * When present, this tag makes ProductCard.hasStock return false.
 */
const val WITHOUT_STOCK = "without_stock"
