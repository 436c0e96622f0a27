/*
 * Formats a zip code as characters 0–4, a hyphen, then characters 5–7, e.g. "12345678" becomes
 * "12345-678"; fewer than eight characters throws.
 */
@file:JvmName("ZipCodeMaskKt")

package com.b2w.utils.mask

const val MAX_ZIP_CODE_STRING_LENGTH = 9

fun formatZipcode(zipcode: String): String {
    val first = zipcode.substring(IntRange(0, 4))
    val second = zipcode.substring(IntRange(5, 7))
    return "$first-$second"
}
