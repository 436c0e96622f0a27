/*
 * Keeps only the characters where isDigit is true, so "(11) 9" yields "119".
 */
package com.b2w.utils.extensions

fun CharSequence.filterDigits(): CharSequence {
    return this.filter { it.isDigit() }
}
