package io.galvidor.red

import android.view.View

import androidx.annotation.StringRes

private const val DEFAULT_DURATION = -1
private val DEFAULT_TYPE = REDAlert.Type.Neutral

fun View.showREDAlert(
    @StringRes resId: Int,
    type: REDAlert.Type = DEFAULT_TYPE,
    duration: Int = DEFAULT_DURATION,
    block: ((REDAlert) -> Unit)? = null
) = showREDAlert(context.getText(resId), type, duration, block)

fun View.showREDAlert(
    text: CharSequence,
    type: REDAlert.Type = DEFAULT_TYPE,
    duration: Int = DEFAULT_DURATION,
    block: ((REDAlert) -> Unit)? = null
) {
    // The optional block runs before show(), so any changes it makes to the alert are already in
    // place when the alert appears.
    REDAlert.make(this, text, type, duration).also { snack ->
        block?.invoke(snack)
        snack.show()
    }
}
