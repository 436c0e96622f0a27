/*
 * Parcelable cashback value and rate strings; @Parcelize generates the parceling code.
 */
package com.b2w.productpage.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cashback(
    val value: String,
    val rate: String
) : Parcelable
