/*
 * Reads the redTextCap flag from styled attributes. When the flag is set, it upper-cases the first
 * character of texts that start with a lowercase letter. Every text and resource accessor goes
 * through formatText, so when the flag is off each one returns its input unchanged.
 */
package io.galvidor.red.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import io.galvidor.red.R
import java.util.Locale

/**
 * Instantiates a new REDTextCapWrapper
 *
 * @param context Context used to read the text capitalization flag.
 * @param attrs XML tag with attributes.
 * @param defStyleAttr Default Theme Attribute.
 */
class REDTextCapWrapper constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) {

    var textCapEnabled: Boolean = false

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.REDTextView,
            defStyleAttr,
            0
        )
        // When the attribute is absent from both attrs and the default style, the field's initial
        // false is kept.
        textCapEnabled = array.getBoolean(R.styleable.REDTextView_redTextCap, textCapEnabled)

        array.recycle()
    }

    constructor(
        view: View,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle
    ) : this(view.context, attrs, defStyleAttr) {
        // The view's current text is rewritten only once, here; text set later is not touched by
        // this wrapper.
        if (view is TextView && textCapEnabled && !view.text.isNullOrEmpty()) {
            view.text = formatText(view.text)
        }
    }

    fun formatText(text: CharSequence): CharSequence = takeIf { textCapEnabled }?.let { capitalize(text) } ?: text

    fun formatTextArray(array: Array<CharSequence>) = takeIf { textCapEnabled }?.let { array.map { s -> formatText(s) }
        .toTypedArray() }
        ?: array

    fun getText(@StringRes resId: Int): CharSequence = formatText(context.getText(resId))

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String =
        formatText(
            if (formatArgs.isEmpty()) {
                // Without format arguments the resource is read through getText, so no format
                // specifiers are processed; toString then returns plain text either way.
                context.getText(resId)
            } else {
                context.getString(resId, *formatArgs)
            }
        ).toString()

    fun getTextArray(@ArrayRes resId: Int): Array<CharSequence> =
        context.resources.getTextArray(resId).let { array ->
            takeIf { textCapEnabled }?.formatTextArray(array) ?: array
        }

    companion object {

        /**
         * Checks if the first letter is lowercase and capitalizes it.
         *
         * @param text [CharSequence] that may be capitalized.
         */
        fun capitalize(text: CharSequence) =
            takeIf { text.firstOrNull()?.isLowerCase() == true }?.let {
                // Any change produces a String, so spans on the input are lost; input that is
                // empty or does not start lowercase is returned as it is.
                var content = text.toString()
                if (content.isNotEmpty()) {
                    // Locale.ROOT keeps the mapping independent of the device locale, so
                    // "istanbul" becomes "Istanbul" even under a Turkish locale.
                    content = content.replaceFirstChar { char ->
                        char.uppercase(Locale.ROOT)
                    }
                }
                content
            } ?: text
    }
}
