/*
 * A FrameLayout that holds a MaterialButton with an indeterminate ProgressBar centred over it,
 * giving a button with a loading state. The frame takes clicks and focus, and the inner button
 * only mirrors its pressed state. Most properties, and the padding and background overrides,
 * forward to the inner button. Setting isLoading hides the text and icon, shows the progress and
 * drops clicks. textColors and iconAlpha keep the values that are put back when loading ends.
 */
package io.galvidor.red

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.b2w.utils.SafeClickListener
import com.b2w.utils.extensions.getCompatColorStateList
import com.google.android.material.button.MaterialButton

import io.galvidor.red.text.REDTextCapWrapper
import io.galvidor.red.text.formatText

class REDButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.redButtonStyle
) : FrameLayout(context, attrs, defStyleAttr), REDTextComponent {

    /**
     * This is nullable so that the padding and background overrides, which can run before init
     * assigns it, skip the call with ?. instead. buttonView throws if it is read before init.
     */
    private var _buttonView: MaterialButton? = null
    private val buttonView: MaterialButton
        get() {
            return _buttonView!!
        }

    private var _progressView: ProgressBar? = null
    private val progressView: ProgressBar
        get() {
            return _progressView!!
        }

    /**
     * Holds the icon's own alpha so it can be restored when loading ends. It is 0 when there is no
     * icon.
     */
    private var iconAlpha = ALPHA_INVISIBLE

    /**
     * While loading, the new colours are only stored. The isLoading setter applies them when
     * loading turns off.
     */
    var textColors: ColorStateList? = null
        set(value) {
            field = value
            if (isLoading.not()) {
                buttonView.setTextColor(value)
            }
        }

    init {
        // These super calls bypass the overrides below, so the frame itself has no padding and no
        // background. The inner button, built from the same attrs, carries them.
        super.setPadding(0, 0, 0, 0)
        super.setBackground(null)
        isClickable = true
        isFocusable = true

        _buttonView = MaterialButton(context, attrs, defStyleAttr).also {
            // The inner button is not clickable, so touches reach the frame. Duplicate parent
            // state lets it still draw the frame's pressed and focused states.
            it.isClickable = false
            it.isFocusable = false
            it.isDuplicateParentStateEnabled = true
            it.isVisible = true
            // The attributes carry the frame's id: the inner button keeps none, so ids stay unique in the screen
            // (a saved state under one id with two views fails to restore).
            it.id = NO_ID
            addView(it)
        }

        context.obtainStyledAttributes(
            attrs, R.styleable.REDButton, defStyleAttr, R.style.Widget_RED_Button
        ).run {
            val progressView = ProgressBar(context).apply {
                isDuplicateParentStateEnabled = true
                isInvisible = true
                indeterminateTintList = getCompatColorStateList(context, R.styleable.REDButton_progressTint)
            }

            // If no size is set, this defaults to 0, which gives a 0×0 progress view.
            val progressSize = getDimensionPixelSize(R.styleable.REDButton_progressSize, 0)
            addView(progressView, LayoutParams(progressSize, progressSize, Gravity.CENTER))

            _progressView = progressView

            recycle()
            // Copies the colours the inner button got from its style. Since the button is not
            // loading, the setter applies the same value back.
            textColors = buttonView.textColors
            // Records the alpha of any icon set from XML.
            onIconChange()
        }
    }

    var text: CharSequence?
        get() = buttonView.text
        set(value) {
            buttonView.text = textCapWrapper.formatText(value)
        }

    var typeface: Typeface
        get() = buttonView.typeface
        set(value) {
            buttonView.typeface = value
        }

    var textSize: Float
        get() = buttonView.textSize
        set(value) {
            buttonView.textSize = value
        }

    var gravity: Int
        get() = buttonView.gravity
        set(value) {
            buttonView.gravity = value
        }

    var icon: Drawable?
        get() = buttonView.icon
        set(value) {
            buttonView.icon = value
            onIconChange()
        }

    @MaterialButton.IconGravity
    var iconGravity: Int
        get() = buttonView.iconGravity
        set(value) {
            buttonView.iconGravity = value
        }

    var iconPadding: Int
        get() = buttonView.iconPadding
        set(value) {
            buttonView.iconPadding = value
        }

    var iconTint: ColorStateList?
        get() = buttonView.iconTint
        set(value) {
            buttonView.iconTint = value
        }

    var rippleColor: ColorStateList?
        get() = buttonView.rippleColor
        set(value) {
            buttonView.rippleColor = value
        }

    var strokeColor: ColorStateList?
        get() = buttonView.strokeColor
        set(value) {
            buttonView.strokeColor = value
        }

    var strokeWidth: Int
        get() = buttonView.strokeWidth
        set(value) {
            buttonView.strokeWidth = value
        }

    var cornerRadius: Int
        get() = buttonView.cornerRadius
        set(value) {
            buttonView.cornerRadius = value
        }

    var insetTop: Int
        get() = buttonView.insetTop
        set(value) {
            buttonView.insetTop = value
        }

    var insetBottom: Int
        get() = buttonView.insetBottom
        set(value) {
            buttonView.insetBottom = value
        }

    var progressTint: ColorStateList?
        get() = progressView.indeterminateTintList
        set(value) {
            progressView.indeterminateTintList = value
        }

    /**
     * For example, turning it on makes the frame unclickable, shows the progress, sets the text to
     * transparent and sets the icon alpha to 0. Turning it off reverses all four, using the saved
     * textColors and iconAlpha.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            isClickable = value.not()
            progressView.isInvisible = value.not()
            buttonView.setTextColor(if (isLoading) TEXT_COLOR_INVISIBLE else textColors)
            // mutate keeps the alpha change from reaching other drawables that share this icon's
            // state.
            icon?.mutate()?.also { it.alpha = if (isLoading) ALPHA_INVISIBLE else iconAlpha }
        }

    /**
     * This is created on first access and bound to the inner button, not the frame, so the text is
     * formatted with the button's attributes.
     */
    override val textCapWrapper by lazy {
        REDTextCapWrapper(buttonView, attrs, defStyleAttr)
    }

    /**
     * Call this after every icon change. For example, a new icon with alpha 255 stores 255, and if
     * the button is loading the icon is hidden right away.
     */
    private fun onIconChange() {
        iconAlpha = icon?.alpha ?: ALPHA_INVISIBLE
        if (isLoading) {
            icon?.mutate()?.also { it.alpha = ALPHA_INVISIBLE }
        }
    }

    /**
     * Padding goes to the inner button; the frame stays at zero.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        _buttonView?.setPadding(left, top, right, bottom)
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        _buttonView?.setPaddingRelative(start, top, end, bottom)
    }

    /**
     * The background and tint getters and setters work on the inner button, so the frame never
     * shows one of its own.
     */
    override fun getBackground(): Drawable? {
        return _buttonView?.background
    }

    override fun setBackground(background: Drawable) {
        _buttonView?.background = background
    }

    override fun setBackgroundColor(color: Int) {
        _buttonView?.setBackgroundColor(color)
    }

    override fun getBackgroundTintList(): ColorStateList? {
        return _buttonView?.backgroundTintList
    }

    override fun setBackgroundTintList(tint: ColorStateList?) {
        _buttonView?.backgroundTintList = tint
    }

    fun setBackgroundTintRes(@ColorRes id: Int) {
        _buttonView?.backgroundTintList = context.getCompatColorStateList(id)
    }

    fun setTextColorRes(@ColorRes resId: Int) {
        textColors = context.getCompatColorStateList(resId)
    }

    fun setIconResource(@DrawableRes resId: Int) {
        buttonView.setIconResource(resId)
        onIconChange()
    }

    fun setIconTintResource(@ColorRes resId: Int) {
        buttonView.setIconTintResource(resId)
    }

    fun setProgressTintResource(@ColorRes resId: Int) {
        progressTint = context.getCompatColorStateList(resId)
    }

    fun setRippleColorResource(@ColorRes resId: Int) {
        buttonView.setRippleColorResource(resId)
    }

    fun setStrokeColorResource(@ColorRes resId: Int) {
        buttonView.setStrokeColorResource(resId)
    }

    fun setText(@StringRes resId: Int) {
        text = context.getString(resId)
    }

    /**
     * Reports the inner button's text baseline, so the frame lines up in baseline-aligned layouts.
     */
    override fun getBaseline(): Int {
        return buttonView.baseline
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The check happens at click time. A click that arrives while loading is ignored, even
        // though isClickable is already false.
        super.setOnClickListener(SafeClickListener {
            if (isLoading.not()) listener?.onClick(it)
        })
    }

    companion object {
        private const val ALPHA_INVISIBLE = 0
        /**
         * Transparent text still takes up its space, so the button keeps its size while loading.
         */
        private val TEXT_COLOR_INVISIBLE = ColorStateList.valueOf(Color.argb(0, 0, 0, 0))
    }
}
