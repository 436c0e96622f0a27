/*
 * A Material chip whose label passes through the REDTextCapWrapper formatter. The wrapper reads
 * the chip's own attributes and default style.
 */
package io.galvidor.red

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.chip.Chip

import io.galvidor.red.text.REDTextCapWrapper
import io.galvidor.red.text.formatText

class REDChip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.redChipStyle
) : Chip(context, attrs, defStyleAttr), REDTextComponent {

    override val textCapWrapper = REDTextCapWrapper(this, attrs, defStyleAttr)

    /**
     * TextView's other setText overloads reach this one, so all of them are formatted.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(textCapWrapper.formatText(text), type)
    }
}
