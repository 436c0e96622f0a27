/*
 * A MaterialToolbar whose titles are formatted by textCapWrapper before they reach the superclass.
 */
package io.galvidor.red

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.MaterialToolbar
import io.galvidor.red.text.REDTextCapWrapper
import io.galvidor.red.text.formatText

/**
 * A toolbar that formats its text
 */
class REDToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle
) : MaterialToolbar(context, attrs, defStyleAttr), REDTextComponent {

    override val textCapWrapper =
        REDTextCapWrapper(context, attrs, defStyleAttr)

    /**
     * Toolbar's resource-id setTitle loads the text and calls this overload, so it is formatted
     * too.
     */
    override fun setTitle(title: CharSequence?) =
        super.setTitle(textCapWrapper.formatText(title))
}
