/*
 * Adds a success state beside the error state, and shows both through the single error line that
 * TextInputLayout provides. Each state keeps its own text, colors and icon in a StateAttrs holder.
 * The public setters only store values there, and call refreshState when that state is the one
 * showing. refreshState then copies the active holder onto the superclass error setters. Because
 * the error setters are overridden to store rather than apply, error styling set by callers never
 * leaks onto a shown success message.
 */
package io.galvidor.red

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.b2w.utils.extensions.getCompatDrawable
import com.b2w.utils.extensions.getCompatColorStateList
import com.google.android.material.textfield.TextInputLayout
import io.galvidor.red.text.REDTextCapWrapper
import io.galvidor.red.text.formatText

/**
 * A custom [TextInputLayout] that adds a success state next to the error state,
 * both shown through the error line of the layout.
 */
class REDTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.redTextInputStyle
) : TextInputLayout(context, attrs, defStyleAttr), REDTextComponent {

    /**
     * Only one state can show at a time because both share the error line; a null state means
     * neither is shown.
     */
    enum class State {
        Success, Error
    }

    override val textCapWrapper =
        REDTextCapWrapper(context, attrs, defStyleAttr)

    /**
     * Every assignment re-applies the chosen state's attributes, even if it repeats the current
     * value.
     */
    var state: State? = null
        set(value) {
            field = value
            refreshState()
        }

    private data class StateAttrs(
        var text: CharSequence? = null,
        var textColor: ColorStateList? = null,
        var boxStrokeColor: ColorStateList? = null,
        var iconDrawable: Drawable? = null,
        var iconTintList: ColorStateList? = null
    )

    private val successAttrs = StateAttrs()
    /**
     * Created on first access through errorAttrs, so that getter never returns null.
     */
    private var _errorAttrs: StateAttrs? = null
    private val errorAttrs: StateAttrs
        get() {
            if (_errorAttrs == null) _errorAttrs = StateAttrs()
            return _errorAttrs!!
        }

    init {
        // format hint and helper text set from xml
        hint?.let { hint = textCapWrapper.formatText(it) }
        // This assignment goes through the overridden setHelperText, which also sets state to
        // null.
        helperText?.let { helperText = textCapWrapper.formatText(it) }

        // success state attributes
        context.obtainStyledAttributes(
            attrs,
            R.styleable.REDTextInputLayout,
            defStyleAttr,
            R.style.Widget_RED_TextInputLayout
        )
            .apply {
                // The success setters call invalidateState, which applies nothing here because
                // state is still null; the values are only stored until success is set.
                boxStrokeSuccessColor =
                    getCompatColorStateList(context, R.styleable.REDTextInputLayout_boxStrokeSuccessColor)
                successTextColor =
                    getCompatColorStateList(context, R.styleable.REDTextInputLayout_successTextColor)
                successIconTintList =
                    getCompatColorStateList(context, R.styleable.REDTextInputLayout_successIconTint)
                successIconDrawable =
                    getCompatDrawable(context, R.styleable.REDTextInputLayout_successIconDrawable)
            }.recycle()
    }

    /**
     * The success text to display
     */
    var success: CharSequence?
        get() = successAttrs.text
        set(value) {
            // The stored text is formatted, but the state is chosen from the raw value. Null or
            // empty hides the line, and anything else switches to Success, which also replaces a
            // shown error.
            successAttrs.text = textCapWrapper.formatText(value)
            state = if (value.isNullOrEmpty()) null else State.Success
        }

    /**
     * The box stroke color used in the success state.
     *
     * @see getBoxStrokeErrorColor
     */
    var boxStrokeSuccessColor: ColorStateList?
        get() = successAttrs.boxStrokeColor
        set(success) {
            successAttrs.boxStrokeColor = success
            invalidateState(State.Success)
        }

    /**
     * The text color used in the success state.
     */
    var successTextColor: ColorStateList?
        get() = successAttrs.textColor
        set(success) {
            successAttrs.textColor = success
            invalidateState(State.Success)
        }

    /**
     * The icon shown in the success state. May be null if no drawable
     * has been assigned.
     */
    var successIconDrawable: Drawable?
        get() = successAttrs.iconDrawable
        set(success) {
            successAttrs.iconDrawable = success
            invalidateState(State.Success)
        }

    /**
     * The color state list used to tint the success icon.
     */
    var successIconTintList: ColorStateList?
        get() = successAttrs.iconTintList
        set(success) {
            successAttrs.iconTintList = success
            invalidateState(State.Success)
        }

    /**
     * Changes to an inactive state are kept in its holder and only take effect when that state is
     * next chosen.
     */
    private fun invalidateState(state: State) {
        if (this.state == state) refreshState()
    }

    private fun refreshState() {
        when (state) {
            // Clearing the error line is the only superclass change here; the last applied error
            // colors and icon stay on the superclass.
            null -> {
                super.setError(null)
                return
            }

            State.Success -> successAttrs
            State.Error -> errorAttrs
        }.also { data ->
            super.setBoxStrokeErrorColor(data.boxStrokeColor)
            super.setErrorIconTintList(data.iconTintList)
            super.setErrorIconDrawable(data.iconDrawable)
            super.setErrorTextColor(data.textColor)
            // If the state has no text, helper text is shown in that state's style, and otherwise
            // a single space keeps the line visible. For example, assigning state = State.Error
            // with no error set and helperText "Hint" shows "Hint" in error colors.
            super.setError(data.text.takeIf { it.isNullOrEmpty().not() } ?: helperText ?: " ")
        }
    }

    /**
     * Setting helper text clears any success or error state, so the helper line is not replaced by
     * either.
     */
    override fun setHelperText(helperText: CharSequence?) {
        state = null
        val enabled = isHelperTextEnabled // keep helper text enabled after setting it
        super.setHelperText(textCapWrapper.formatText(helperText))
        if (enabled) isHelperTextEnabled = true
    }

    /**
     * @see successIconDrawable
     */
    fun setSuccessIconDrawable(@DrawableRes resId: Int) {
        // Loads the drawable from a resource id; otherwise it behaves like the successIconDrawable
        // setter.
        successAttrs.iconDrawable = context.getCompatDrawable(resId)
        invalidateState(State.Success)
    }

    /**
     * The superclass setError is only reached through refreshState, so the shown text always comes
     * from errorAttrs.
     */
    override fun setError(errorText: CharSequence?) {
        errorAttrs.text = textCapWrapper.formatText(errorText)
        state = if (errorText.isNullOrEmpty()) null else State.Error
    }

    /**
     * Error styling is held in errorAttrs and only reaches the superclass while the Error state is
     * active.
     */
    override fun setErrorTextColor(errorTextColor: ColorStateList?) {
        errorAttrs.textColor = errorTextColor
        invalidateState(State.Error)
    }

    override fun setBoxStrokeErrorColor(boxStrokeErrorColor: ColorStateList?) {
        errorAttrs.boxStrokeColor = boxStrokeErrorColor
        invalidateState(State.Error)
    }

    override fun setErrorIconDrawable(errorIconDrawable: Drawable?) {
        errorAttrs.iconDrawable = errorIconDrawable
        invalidateState(State.Error)
    }

    override fun setErrorIconTintList(errorIconTintList: ColorStateList?) {
        errorAttrs.iconTintList = errorIconTintList
        invalidateState(State.Error)
    }
}
