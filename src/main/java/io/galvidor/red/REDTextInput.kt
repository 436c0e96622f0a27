package io.galvidor.red

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText
import io.galvidor.red.text.REDAlphanumericMask
import io.galvidor.red.text.REDAlphanumericMaskTextWatcher
import io.galvidor.red.text.REDMask
import io.galvidor.red.text.REDMaskTextWatcher
import io.galvidor.red.text.REDNumericMask
import io.galvidor.red.text.REDNumericMaskTextWatcher
import io.galvidor.red.text.REDTextCapWrapper
import io.galvidor.red.text.REDTextWatcher
import io.galvidor.red.text.formatText

abstract class REDTextInput<T : REDMask?>
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, mask: T) :
    TextInputEditText(context, attrs, defStyleAttr), REDTextComponent {

    /**
     * Set a callback to execute when the keyboard hides.
     */
    var onKeyboardHideAction: (() -> Unit)? = null

    override val textCapWrapper: REDTextCapWrapper = REDTextCapWrapper(context, attrs, defStyleAttr)

    /**
     * The [REDMask] used to format the text
     */
    var mask: T = mask
        set(value) {
            // Parse the current text with the outgoing mask before the field changes, so the
            // digits can be reformatted under the new mask.
            val text = text
            val lastUnmasked = if (text != null && field != null) field?.parse(text) else null
            // onMaskChanged and the watcher update run before setText, so the new text is
            // length-limited and formatted under the new mask.
            field = value
            onMaskChanged()
            maskTextWatcher.setMask(field)
            // If either the old or the new mask is null, the text is cleared rather than carried
            // over.
            setText(if (lastUnmasked != null && field != null) field?.format(lastUnmasked) else null)
        }

    // Nullable because the super constructor may add watchers before this is initialized
    private var textWatchers: MutableList<TextWatcher>? = arrayListOf()

    /**
     * The constructor's mask goes straight into the backing field without the setter, so this
     * watcher has no format until mask is assigned.
     */
    private val maskTextWatcher: MaskTextWatcher = MaskTextWatcher()

    /**
     * When true will force clear the error and or warning state when the text changes
     */
    var clearStateOnTextChanged: Boolean = false

    init {
        // Added through super so it never enters textWatchers and survives
        // clearTextChangedListener and suppressTextChangedListeners.
        super.addTextChangedListener(maskTextWatcher)
        hint?.let { hint = textCapWrapper.formatText(it) }

        context.obtainStyledAttributes(attrs, R.styleable.REDTextInput, defStyleAttr, 0).run {

            clearStateOnTextChanged =
                getBoolean(R.styleable.REDTextInput_clearStateOnTextChanged, false)

            recycle()
        }

        // Layout previews show the mask pattern as sample text.
        if (isInEditMode && text == null) {
            setText(mask?.pattern)
        }
    }

    /**
     * Null unless the grandparent view is a REDTextInputLayout.
     */
    val textInputLayout: REDTextInputLayout?
        get() = this.parent?.parent as? REDTextInputLayout

    /**
     * Set an error message formatted by the text cap wrapper
     */
    override fun setError(error: CharSequence?, icon: Drawable?) {
        super.setError(textCapWrapper.formatText(error), icon)
    }

    /**
     * Add the [textWatcher] to the [REDTextInput] and also adds it to a locally
     * held [textWatchers] collection for easier bulk processing.
     * @param textWatcher The text watcher to add to the view
     */
    override fun addTextChangedListener(textWatcher: TextWatcher) {
        super.addTextChangedListener(textWatcher)
        // Watchers added while the super constructor runs are attached to the view but not
        // tracked, so clearTextChangedListener cannot remove them.
        textWatchers?.add(textWatcher)
    }

    /**
     * Remove the [TextWatcher] added to the [REDTextInput] view. This method does not remove any
     * header or permanent callbacks created by the [REDTextInput] component
     */
    override fun removeTextChangedListener(textWatcher: TextWatcher?) {
        super.removeTextChangedListener(textWatcher)
        textWatchers?.remove(textWatcher)
    }

    /**
     * Clears the current TextChangedListeners and sets a new one. This is the preferred way to set
     * a TextWatcher to a [REDTextInput] component
     * @param textWatcher A text watcher to run changes on
     */
    fun setTextChangedListener(textWatcher: TextWatcher?) {
        clearTextChangedListener()
        textWatcher?.let { addTextChangedListener(it) }
    }

    /**
     * Set a callback to run against the text changed callback. As a note,
     * this returns a Text Watcher, unlike the [setTextChangedListener] function, as this is the
     * common usage to invoke an external action against the [REDTextInput] However, if your
     * use cause is more complex, you should consider using [setTextChangedListener].
     * @param action A callback to run during the afterTextChanged callback
     * @return A reference to the generated watcher
     */
    inline fun setAfterTextChangedListener(crossinline action: (text: Editable) -> Unit): TextWatcher =
        object : REDTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                action(s)
            }
        }.apply { setTextChangedListener(this) }

    /**
     * Clears all text watchers that were added to the [REDTextInput] component. The internal
     * [MaskTextWatcher] is kept.
     */
    fun clearTextChangedListener() {
        textWatchers?.forEach { super.removeTextChangedListener(it) }
        textWatchers?.clear()
    }

    /**
     * Helper method to suppress the callbacks for all [TextWatcher]s added to the [REDTextInput
     * ] field
     */
    protected fun suppressTextChangedListeners(action: () -> Unit) {
        // The list is left intact, so the same watchers are re-added in their original order. If
        // action throws, they stay detached.
        textWatchers?.forEach { super.removeTextChangedListener(it) }
        action.invoke()
        textWatchers?.forEach { super.addTextChangedListener(it) }
    }

    /**
     * Helper method to force a mask be refreshed when called
     */
    protected fun invalidateMask(): Unit = run { mask = mask }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the release of the back key counts. The event still goes to super so normal back
        // handling continues.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK &&
            event.action == KeyEvent.ACTION_UP) {
            onKeyboardHideAction?.invoke()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    /** The type of mask changed, clear and reformat as needed */
    protected abstract fun onMaskChanged()

    private inner class MaskTextWatcher : REDTextWatcher() {

        private var format: REDMaskTextWatcher? = null

        fun setMask(mask: REDMask?) {
            this.format =
                when (mask) {
                    is REDAlphanumericMask -> REDAlphanumericMaskTextWatcher(mask)
                    is REDNumericMask -> REDNumericMaskTextWatcher(mask)
                    else -> null
                }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (clearStateOnTextChanged) {
                // Writes only when a state is set, so typing with no error or warning leaves the
                // layout alone.
                textInputLayout?.state?.let { textInputLayout?.state = null }
            }

            format?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            format?.onTextChanged(s, start, before, count)
        }

        override fun afterTextChanged(editable: Editable) {
            // With no mask there is nothing to reformat, so the watchers are not detached and
            // re-added.
            if (format == null) {
                return
            }

            // The formatter edits the editable. Detaching user watchers keeps them from seeing
            // those nested changes.
            suppressTextChangedListeners { format?.afterTextChanged(editable) }
        }
    }
}
