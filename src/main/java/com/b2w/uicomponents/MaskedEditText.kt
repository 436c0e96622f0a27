/*
 * Edit text that formats its input with a mask read from the required mask XML attribute and keeps
 * the text without the mask. A MaskUtil text watcher calls the callback after each masking pass.
 * The callback unmasks the text and, only when it differs from the stored value, stores it and
 * calls every registered listener in order.
 */
package com.b2w.uicomponents

import android.content.Context
import android.util.AttributeSet
import com.b2w.utils.mask.IMaskCallback
import com.b2w.utils.mask.MaskUtil
import com.google.android.material.textfield.TextInputEditText

@Deprecated(
        message = "Use REDTextInput instead.",
        replaceWith = ReplaceWith("REDTextInput", imports = ["io.galvidor.red"])
)
class MaskedEditText(context: Context, attrs: AttributeSet) : TextInputEditText(context, attrs) {

    var unmaskedText = ""
        private set

    private val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText)
    /**
     * The !! throws during inflation when the view has no mask attribute.
     */
    private val mask = styledAttributes.getString(R.styleable.MaskedEditText_mask)!!
    private val listeners = mutableListOf<() -> Unit>()

    init {
        // The attributes can be recycled at once because the mask string has already been copied
        // into a field.
        styledAttributes.recycle()
        addTextChangedListener(MaskUtil.insert(this, mask,
                object : IMaskCallback {
                    override fun runAfterMask(s: CharSequence) {
                        val text = MaskUtil.unmask(s as String)
                        // Comparing first means masking passes that yield the same unmasked text
                        // do not notify listeners again.
                        if (unmaskedText != text) {
                            unmaskedText = text
                            notifyListeners()
                        }
                    }
                }))
    }

    /**
     * Listeners get no arguments and are expected to read unmaskedText themselves.
     */
    private fun notifyListeners() = listeners.forEach { it() }

    /**
     * Removal matches by equality, so for a lambda the same instance that was added must be passed
     * here.
     */
    fun removeOnMaskAppliedListener(listener: () -> Unit) = listeners.remove(listener)
    fun addOnMaskAppliedListener(listener: () -> Unit) = listeners.add(listener)
    fun removeListeners() = listeners.clear()


}
