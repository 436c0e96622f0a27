/*
 * Source-only annotation that lets lint check a String holds one of the property constants.
 */
package com.b2w.search.constants

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(value = [ACOM_ADS, ADS, FREE_SHIPPING, INTERNATIONAL,
                    O2O, PRE_SALES, SUPER_CASHBACK, USED, WITHOUT_STOCK, PRIME])
annotation class PropertiesDef
