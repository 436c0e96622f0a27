/*
 * Parcelable discount data: rate and original price as strings, plus a flag for showing the
 * percentage.
 */
package com.b2w.productpage.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Discount(
    val rate: String,
    val priceWithoutDiscount: String,
    val showDiscountPercentage: Boolean
) : Parcelable
