/*
 * Source-retained string typedef that limits annotated values to the listed badge constants for
 * lint checks; TYPE_ONE_DAY_DELIVERY is not among them.
 */
package com.b2w.uicomponents.badges

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    TYPE_PRE_SALES,
    TYPE_INDICA,
    TYPE_DISCOUNT,
    TYPE_ADS,
    TYPE_MARKET,
    TYPE_COMMERCIAL,
    TYPE_O2O,
    TYPE_DELIVERY,
    TYPE_CUSTOM,
    TYPE_USED,
    TYPE_REWRAPPED,
    TYPE_SUPER_CASHBACK,
    TYPE_INTERNATIONAL
)
annotation class BadgeTypes
