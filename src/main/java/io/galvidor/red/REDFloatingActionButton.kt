/*
 * Extended floating action button that runs every text it receives through its textCapWrapper's
 * formatText before the text reaches the button.
 */
package io.galvidor.red

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import io.galvidor.red.text.REDTextCapWrapper
import io.galvidor.red.text.formatText

class REDFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.extendedFloatingActionButtonStyle
) : ExtendedFloatingActionButton(
    context, attrs, defStyleAttr
), REDTextComponent {

    /**
     * Built from the same attrs and defStyleAttr the button was created with.
     */
    override val textCapWrapper = REDTextCapWrapper(
        this,
        attrs,
        defStyleAttr
    )

    override fun setText(text: CharSequence?, type: BufferType?) {
        // The text is formatted first, so super stores and shows the formatted version.
        super.setText(textCapWrapper.formatText(text), type)
    }
}
