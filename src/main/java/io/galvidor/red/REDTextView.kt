/*
 * A MaterialTextView that runs all text given to setText through its textCapWrapper before
 * display; the wrapper is built from the view itself rather than its context.
 */
package io.galvidor.red

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView
import io.galvidor.red.text.REDTextCapWrapper
import io.galvidor.red.text.formatText

/**
 * A custom [TextView] that performs formatting on input.
 */
class REDTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEF_STYLE_ATTR
) : MaterialTextView(context, attrs, defStyleAttr), REDTextComponent {

    companion object {
        const val DEF_STYLE_ATTR = android.R.attr.textViewStyle
    }

    override val textCapWrapper =
        REDTextCapWrapper(this, attrs, defStyleAttr)

    /**
     * TextView's other setText overloads pass through this one, so all of them get formatted text.
     */
    override fun setText(text: CharSequence?, type: BufferType?) =
        super.setText(textCapWrapper.formatText(text), type)
}
