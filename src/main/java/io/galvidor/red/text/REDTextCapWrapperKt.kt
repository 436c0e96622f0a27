/*
 * These extensions accept null: a null wrapper returns the input unchanged, and a null input
 * returns null.
 */
@file:JvmName("REDTextCapWrapperKt")

package io.galvidor.red.text

fun REDTextCapWrapper?.formatText(text: CharSequence?) = text?.let { t -> this?.formatText(t) ?: t }

fun REDTextCapWrapper?.formatTextArray(array: Array<CharSequence>?) = array?.let { a ->
    this?.formatTextArray(a) ?: a
}
