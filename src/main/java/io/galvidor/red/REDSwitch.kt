/*
 * Material switch whose label text is always passed through its textCapWrapper's formatText before
 * the superclass sets it.
 */
package io.galvidor.red

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial
import io.galvidor.red.text.REDTextCapWrapper
import io.galvidor.red.text.formatText

class REDSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.redSwitchStyle): SwitchMaterial(context, attrs, defStyleAttr),
    REDTextComponent {

    /**
     * Receives this switch's own attrs and defStyleAttr.
     */
    override val textCapWrapper = REDTextCapWrapper(
        this,
        attrs,
        defStyleAttr
    )

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Super only ever sees the formatted text.
        super.setText(textCapWrapper.formatText(text), type)
    }
}
