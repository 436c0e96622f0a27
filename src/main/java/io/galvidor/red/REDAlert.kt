/*
 * Builds coloured Snackbar messages and shows them. The View extensions turn a string resource or
 * text into a REDAlert through make, let the optional block configure it (for example, add an
 * action), then show it. make tints the bar with the Type's colour and makes the message and
 * action text white. The Snackbar stays private, so setAction and show are the only ways to change
 * it afterwards.
 */
package io.galvidor.red

import android.graphics.Color
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

private const val DEFAULT_DURATION = -1
private val DEFAULT_TYPE = REDAlert.Type.Neutral

fun View.showREDAlert(
    @StringRes resId: Int,
    type: REDAlert.Type = DEFAULT_TYPE,
    duration: Int = DEFAULT_DURATION,
    block: (REDAlert.() -> Unit)? = null
) = showREDAlert(context.getText(resId), type, duration, block)

fun View.showREDAlert(
    text: CharSequence,
    type: REDAlert.Type = DEFAULT_TYPE,
    duration: Int = DEFAULT_DURATION,
    block: (REDAlert.() -> Unit)? = null
) {
    // The block runs before show, so an action it adds is already there when the bar appears. A
    // null block shows the bar as made.
    REDAlert.make(this, text, type, duration).also { snack ->
        block?.invoke(snack)
        snack.show()
    }
}

/**
 * A bar at the bottom of the screen with a text and an optional action, coloured by its [Type].
 */
class REDAlert private constructor(private val snackbar: Snackbar) {

    /**
     * id is matched without regard to case by getById. For example, "ERROR" gives Error, and null
     * gives Neutral. backgroundColor is a colour resource that make resolves.
     */
    enum class Type(val id: String, @ColorRes val backgroundColor: Int) {
        Neutral("neutral", R.color.red_alert_neutral),
        Success("success", R.color.red_alert_success),
        Warning("warning", R.color.red_alert_warning),
        Error("error", R.color.red_alert_error);

        companion object {
            /**
             * An id of no known type gives [Neutral].
             */
            fun getById(id: String?): Type = values().firstOrNull { it.id.equals(id, ignoreCase = true) } ?: Neutral
        }
    }

    /**
     * Both setAction overloads return this through apply, so calls can be chained inside the show
     * block.
     */
    fun setAction(@StringRes resId: Int, listener: View.OnClickListener?): REDAlert = apply {
        snackbar.setAction(resId, listener)
    }

    fun setAction(text: CharSequence?, listener: View.OnClickListener?): REDAlert = apply {
        snackbar.setAction(text, listener)
    }

    fun show() {
        snackbar.show()
    }

    companion object {
        /**
         * [duration] takes the Snackbar lengths (-1 short, 0 long, -2 until dismissed) or a time in
         * milliseconds.
         */
        fun make(view: View, text: CharSequence, type: Type, duration: Int): REDAlert =
            Snackbar.make(view, text, duration).run {
                // The colour resource is resolved against the anchor view's context.
                setBackgroundTint(ContextCompat.getColor(view.context, type.backgroundColor))
                setTextColor(Color.WHITE)
                setActionTextColor(Color.WHITE)
                REDAlert(this)
            }
    }
}
