/*
 * Declares the product property strings and an annotation that limits String values to them.
 */
package com.b2w.productpage.constants

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention.SOURCE

/**
 * With SOURCE retention the check is made only by lint tools; nothing stops other strings at run
 * time.
 */
@Retention(SOURCE)
@StringDef(BOOK, O2O, O2O_MIXED, ASSORTMENT, USED, HARD_COVER, SUPER_CASHBACK, SKU_MODAL,
    INTERNATIONAL, PRIME)
annotation class PropertiesDef

const val BOOK = "book"
const val O2O = "o2o"
const val O2O_MIXED = "o2o_mixed"
const val ASSORTMENT = "assortment"
const val USED = "used"
const val HARD_COVER = "hard_cover"
const val SUPER_CASHBACK = "super_cashback"
const val SKU_MODAL = "sku_modal"
const val INTERNATIONAL = "international"
const val PRIME = "prime"
