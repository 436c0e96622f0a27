/*
 * A vertical error panel that inflates an icon, title, message and three buttons into itself and
 * exposes each one as a property. Every text and icon setter hides its view when given null, so
 * unset parts take no space. The init block fills the properties from XML attributes, the
 * redErrorViewStyle theme attribute and the Widget_RED_ErrorView default style. The show(block)
 * helper hides the view, clears all content and click listeners, runs the block, then makes the
 * view visible again. The orientation is locked to vertical.
 */
package io.galvidor.red

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import com.b2w.utils.extensions.getCompatColorStateList
import com.b2w.utils.extensions.getCompatDrawable
import com.b2w.utils.extensions.setMarginInPx
import io.galvidor.red.databinding.RedErrorViewBinding

class REDErrorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.redErrorViewStyle
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Inflating with this as the parent attaches the layout's views directly into this LinearLayout.
   */
  private val binding =
    RedErrorViewBinding.inflate(LayoutInflater.from(context), this)

  private var isSuperInitialized = true

  var icon: Drawable?
    get() = binding.errorViewIcon.drawable
    set(value) {
      binding.errorViewIcon.run {
        setImageDrawable(value)
        visibility = if (value == null) GONE else VISIBLE
      }
    }

  /**
   * The getter reports the laid-out width, which is 0 until the first layout pass. The setter
   * writes a square size into the icon's layout params.
   */
  var iconSize: Int
    get() = binding.errorViewIcon.width
    set(@Px value) {
      binding.errorViewIcon.layoutParams.run {
        width = value
        height = value
      }
      // The layout params are changed in place, so an explicit requestLayout is needed before the
      // new size takes effect.
      binding.errorViewIcon.requestLayout()
    }

  /**
   * The padding is stored as the icon's bottom margin. The getter returns 0 when the icon's params
   * are not MarginLayoutParams.
   */
  var iconPadding: Int
    get() = (binding.errorViewIcon.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
    set(@Px value) {
      binding.errorViewIcon.setMarginInPx(
        bottom = value
      )
    }

  var iconTintList: ColorStateList?
    get() = binding.errorViewIcon.imageTintList
    set(value) {
      binding.errorViewIcon.imageTintList = value
    }

  var title: CharSequence?
    get() = binding.errorViewTitle.text
    set(value) {
      binding.errorViewTitle.run {
        text = value
        // Only null hides the title; an empty string leaves an empty but visible TextView.
        visibility = if (value == null) GONE else VISIBLE
      }
    }

  var message: CharSequence?
    get() = binding.errorViewMessage.text
    set(value) {
      binding.errorViewMessage.run {
        text = value
        visibility = if (value == null) GONE else VISIBLE
      }
    }

  var primaryButtonText: CharSequence?
    get() = binding.errorViewPrimaryButton.text
    set(value) {
      binding.errorViewPrimaryButton.run {
        text = value
        visibility = if (value == null) GONE else VISIBLE
      }
    }

  var isPrimaryButtonLoading: Boolean
    get() = binding.errorViewPrimaryButton.isLoading
    set(value) {
      binding.errorViewPrimaryButton.isLoading = value
    }

  var secondaryButtonText: CharSequence?
    get() = binding.errorViewSecondaryButton.text
    set(value) {
      binding.errorViewSecondaryButton.run {
        text = value
        visibility = if (value == null) GONE else VISIBLE
      }
    }

  var isSecondaryButtonLoading: Boolean
    get() = binding.errorViewSecondaryButton.isLoading
    set(value) {
      binding.errorViewSecondaryButton.isLoading = value
    }

  var tertiaryButtonText: CharSequence?
    get() = binding.errorViewTertiaryButton.text
    set(value) {
      binding.errorViewTertiaryButton.run {
        text = value
        visibility = if (value == null) GONE else VISIBLE
      }
    }

  var isTertiaryButtonLoading: Boolean
    get() = binding.errorViewTertiaryButton.isLoading
    set(value) {
      binding.errorViewTertiaryButton.isLoading = value
    }

  init {
    // Calls super directly, because this class's setOrientation override ignores every call.
    super.setOrientation(VERTICAL)

    val styleable = R.styleable.REDErrorView
    val a = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, R.style.Widget_RED_ErrorView)

    icon = a.getCompatDrawable(context, R.styleable.REDErrorView_icon)

    // A missing size attribute writes 0 into both dimensions, and a missing padding attribute
    // gives a 0 margin.
    iconSize = a.getDimensionPixelSize(R.styleable.REDErrorView_iconSize, 0)
    iconPadding = a.getDimensionPixelSize(R.styleable.REDErrorView_iconPadding, 0)
    // The tint is only assigned when the attribute exists, so an absent attribute keeps whatever
    // tint the inflated layout already set.
    a.getCompatColorStateList(context, R.styleable.REDErrorView_iconTint)?.let { iconTintList = it }

    // Missing string attributes come back as null, so those views start hidden.
    title = a.getString(R.styleable.REDErrorView_title)
    message = a.getString(R.styleable.REDErrorView_message)

    primaryButtonText = a.getString(R.styleable.REDErrorView_primaryButtonText)
    secondaryButtonText = a.getString(R.styleable.REDErrorView_secondaryButtonText)
    tertiaryButtonText = a.getString(R.styleable.REDErrorView_tertiaryButtonText)
    a.recycle()
  }

  /**
   * Null, or a resource that resolves (following references) to R.drawable.empty, clears the icon
   * and hides it. Any other id is loaded as a drawable.
   */
  fun setIcon(@DrawableRes resid: Int?) {
    icon = resid
      ?.takeIf {
        val value = TypedValue()
        resources.getValue(it, value, true)
        value.resourceId != R.drawable.empty
      }
      ?.let {
        context.getCompatDrawable(it)
      }
  }

  fun setTitle(@StringRes resid: Int) {
    title = context.getString(resid)
  }

  fun setMessage(@StringRes resid: Int) {
    message = context.getString(resid)
  }

  fun setPrimaryButton(@StringRes textId: Int, listener: OnClickListener?) {
    setPrimaryButton(context.getString(textId), listener)
  }

  /**
   * A null text hides the button, but the listener is still set.
   */
  fun setPrimaryButton(text: String?, listener: OnClickListener?) {
    primaryButtonText = text
    setPrimaryButtonClickListener(listener)
  }

  fun setPrimaryButtonClickListener(listener: OnClickListener?) {
    binding.errorViewPrimaryButton.setOnClickListener(listener)
  }

  fun setSecondaryButton(@StringRes textId: Int, listener: OnClickListener?) {
    setSecondaryButton(context.getString(textId), listener)
  }

  fun setSecondaryButton(text: String?, listener: OnClickListener?) {
    secondaryButtonText = text
    setSecondaryButtonClickListener(listener)
  }

  fun setSecondaryButtonClickListener(listener: OnClickListener?) {
    binding.errorViewSecondaryButton.setOnClickListener(listener)
  }

  fun setTertiaryButton(@StringRes textId: Int, listener: OnClickListener?) {
    setTertiaryButton(context.getString(textId), listener)
  }

  fun setTertiaryButton(text: String?, listener: OnClickListener?) {
    tertiaryButtonText = text
    setTertiaryButtonClickListener(listener)
  }

  fun setTertiaryButtonClickListener(listener: OnClickListener?) {
    binding.errorViewTertiaryButton.setOnClickListener(listener)
  }

  /**
   * Being inline, the block's code is expanded at the call site. Clearing everything first stops
   * content or listeners from an earlier call leaking into this one. Icon size, padding, tint and
   * loading states are not reset.
   */
  inline fun show(block: REDErrorView.() -> Unit) {
    visibility = GONE

    icon = null
    title = null
    message = null

    primaryButtonText = null
    secondaryButtonText = null
    tertiaryButtonText = null

    setPrimaryButtonClickListener(null)
    setSecondaryButtonClickListener(null)
    setTertiaryButtonClickListener(null)

    // The view stays GONE while the block runs, so partial updates are never shown.
    block()

    visibility = VISIBLE
  }

  /**
   * Ignoring every call keeps the stacked vertical layout that the init block sets through super.
   */
  override fun setOrientation(orientation: Int) {
    // Orientation is fixed to vertical
  }
}
