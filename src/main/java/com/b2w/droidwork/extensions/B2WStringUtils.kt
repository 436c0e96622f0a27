/*
 * Strips accents: NFD splits each letter from its combining marks, and the regex deletes those
 * marks, so "é" becomes "e".
 */
@file:JvmName("B2WStringUtils")

package com.b2w.droidwork.extensions

import java.text.Normalizer

fun String.unaccent(): String {
    val regex = "\\p{InCombiningDiacriticalMarks}+".toRegex()
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    return regex.replace(temp, "")
}
