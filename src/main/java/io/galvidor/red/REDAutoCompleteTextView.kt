/*
 * An autocomplete field that runs its hint, its text and its error message through the
 * REDTextCapWrapper formatter before the Material view gets them. The wrapper reads the same
 * attributes and default style as the view.
 */
package io.galvidor.red

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.google.android.material.textfield.MaterialAutoCompleteTextView

import io.galvidor.red.text.REDTextCapWrapper
import io.galvidor.red.text.formatText

class REDAutoCompleteTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.autoCompleteTextViewStyle
) : MaterialAutoCompleteTextView(context, attrs, defStyleAttr), REDTextComponent {

    override val textCapWrapper: REDTextCapWrapper = REDTextCapWrapper(this, attrs, defStyleAttr)

    init {
        // The hint from XML is set by the superclass before the wrapper exists, so it is formatted
        // here, once the wrapper is ready.
        hint?.let { setHint(textCapWrapper.formatText(it)) }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(textCapWrapper.formatText(text), type)
    }

    override fun setError(error: CharSequence?, icon: Drawable?) {
        super.setError(textCapWrapper.formatText(error), icon)
    }
}
