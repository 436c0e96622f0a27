/*
 * A Material checkbox that passes its label through the REDTextCapWrapper formatter whenever text
 * is set. The wrapper is built from the view's own attributes and default style.
 */
package io.galvidor.red

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.checkbox.MaterialCheckBox

import io.galvidor.red.text.REDTextCapWrapper
import io.galvidor.red.text.formatText

class REDCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.redCheckboxStyle
) : MaterialCheckBox(context, attrs, defStyleAttr), REDTextComponent {

    override val textCapWrapper: REDTextCapWrapper = REDTextCapWrapper(this, attrs, defStyleAttr)

    /**
     * TextView's other setText overloads end up in this one, so they are formatted too.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(textCapWrapper.formatText(text), type)
    }
}
