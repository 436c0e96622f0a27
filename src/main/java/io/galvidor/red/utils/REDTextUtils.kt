/*
 * Context extensions that pass text through a REDTextCapWrapper, either raw text or text loaded
 * from string and array resources.
 */
package io.galvidor.red.utils

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import io.galvidor.red.text.REDTextCapWrapper

/**
 * The wrapper parameter lets a caller reuse one wrapper across many calls; without it a new
 * wrapper is built on each call.
 */
fun Context.formatREDText(text: CharSequence, textCapWrapper: REDTextCapWrapper = REDTextCapWrapper(this)): CharSequence {
    return textCapWrapper.formatText(text)
}

fun Context.getREDText(@StringRes resId: Int): CharSequence {
    return REDTextCapWrapper(this).getText(resId)
}

fun Context.getREDString(@StringRes resId: Int, vararg formatArgs: Any): String {
    return REDTextCapWrapper(this).getString(resId, *formatArgs)
}

fun Context.getREDTextArray(@ArrayRes resId: Int, textCapWrapper: REDTextCapWrapper = REDTextCapWrapper(this)): Array<CharSequence> {
    return textCapWrapper.getTextArray(resId)
}
