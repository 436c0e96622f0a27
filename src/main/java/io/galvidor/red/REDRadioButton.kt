/*
 * Material radio button that runs each text it receives through its textCapWrapper's formatText
 * before handing it to the superclass.
 */
package io.galvidor.red

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.radiobutton.MaterialRadioButton
import io.galvidor.red.text.REDTextCapWrapper
import io.galvidor.red.text.formatText

class REDRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.redRadioButtonStyle
) : MaterialRadioButton(
    context, attrs, defStyleAttr
), REDTextComponent {

    /**
     * Given the same attrs and defStyleAttr this button was created from.
     */
    override val textCapWrapper = REDTextCapWrapper(
        this,
        attrs,
        defStyleAttr
    )

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Formatting happens before super stores the text.
        super.setText(textCapWrapper.formatText(text), type)
    }
}
