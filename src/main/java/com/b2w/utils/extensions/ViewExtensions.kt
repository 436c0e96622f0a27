package com.b2w.utils.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.b2w.utils.IdentifierUtils
import com.b2w.utils.R
import com.b2w.utils.SafeClickListener

/**
 * Smart fade animation of any view.
 *
 * @param alpha Target alpha.
 * @param duration Fade duration. 300ms default.
 * @param action Action to be executed whem animation finishes.
 */
fun View.fadeAnimation(alpha: Float, duration: Long? = null, action: (() -> Unit)? = null) {
    // The view's animator is reused, so this listener replaces any earlier one, even when action
    // is null. onAnimationEnd also runs when the animation is cancelled. Duration defaults to
    // 300ms.
    animate().alpha(alpha).setDuration(duration ?: 300).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            action?.invoke()
        }
    })
}

/**
 * Easy way add ripple effect to any view.
 */
@Deprecated(
    message = "Implicit background change. Set ripple in xml or set the selectableItemBackground directly to background with getDrawableFromAttribute()."
)
fun View.addRipple() {
    val outValue = TypedValue()
    // If the theme lacks the attribute, resourceId stays 0, and setBackgroundResource(0) removes
    // the background.
    context.theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/**
 * Easy way add ripple circle effect to any view.
 */
@Deprecated(
    message = "Implicit background change. Set ripple in xml or set the selectableItemBackgroundBorderless directly to background with getDrawableFromAttribute()."
)
fun View.addCircleRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(R.attr.selectableItemBackgroundBorderless, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/**
 * Set View isClickable and isEnabled to true or false. View is not clickable when is disabled.
 */
@Deprecated(
    message = "Clickable and Enabled are different things and must not be handled together. " +
    "Clickable need to be set only one time when creating the View, on the other hand, " +
    "Enabled can be changed multiple times in the lifetime." +
    "So set each state individually, for clarity and performance."
)
fun View.setClickEnabled(enabled: Boolean) {
    isClickable = enabled
    isEnabled = enabled
}

/**
 * Set visibility of a View to [View.VISIBLE] or [View.GONE] based on given [condition].
 *
 */
@Deprecated(
    message = "Use isVisible or isGone instead.",
    replaceWith = ReplaceWith("isVisible = condition", "androidx.core.view")
)
infix fun View.setVisible(condition: Boolean): View {
    visibility = if (condition) View.VISIBLE else View.GONE
    return this
}

/**
 * Set visibility of a View to [View.VISIBLE] or [View.GONE] based on given [condition].
 *
 * Additionally, when the [View] is visible, the specified [action] is executed.
 */
@Deprecated(
    message = "Use isVisible and handle the action externaly instead.",
    replaceWith = ReplaceWith("isVisible = condition", "androidx.core.view")
)
inline fun View.setVisible(condition: Boolean, crossinline action: () -> Unit): View {
    visibility = if (condition) {
        // The action runs before the view becomes VISIBLE, and only when condition is true.
        action()
        View.VISIBLE
    } else View.GONE
    return this
}

/**
 * Set visibility of a View to [View.VISIBLE], [View.INVISIBLE] or [View.GONE] based on given
 * parameters.
 *
 */
@Deprecated(
    message = "Use isInvisible instead.",
    replaceWith = ReplaceWith("isInvisible = condition", "androidx.core.view")
)
fun View.setVisible(condition: Boolean, invisible: Boolean): View {
    // condition takes priority, so invisible only matters when condition is false.
    visibility = if (condition) View.VISIBLE else if (invisible) View.INVISIBLE else View.GONE
    return this
}

/**
 * Set visibility of a View to [View.VISIBLE] or [View.GONE] based on [isExpanded]; with [animate]
 * it fades in or fades out before going GONE ([duration] as in [fadeAnimation]).
 */
fun View.setVisible(isExpanded: Boolean, animate: Boolean, duration: Long? = null): View {
    if (!animate) return setVisible(isExpanded)
    if (isExpanded) {
        // A hidden view starts from transparent. The fade is set up before VISIBLE, so a fade-out
        // that it cancels cannot hide the view again.
        if (visibility != View.VISIBLE) alpha = 0f
        fadeAnimation(1f, duration)
        visibility = View.VISIBLE
    } else {
        fadeAnimation(0f, duration) { visibility = View.GONE }
    }
    return this
}

/**
 * Set OnClick to view making sure it does't repeat the action in a short time span
 */
fun View.setSafeOnClickListener(onSafeClick: ((View) -> Unit)?) =
    setOnClickListener(SafeClickListener { onSafeClick?.invoke(it) })

/**
 * Method to check if view is visible
 */
@Deprecated(
    message = "Use isVisible from 'androidx.core.view' instead.",
    replaceWith = ReplaceWith("isVisible", "androidx.core.view")
)
/**
 * INVISIBLE counts as visible here. Only GONE returns false.
 */
fun View.isVisible() = visibility != View.GONE

/**
 * Set view layout margin in px
 */
fun View.setMarginInPx(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // A null argument leaves that margin as it is. Params that are not MarginLayoutParams are
        // left untouched. Start and end follow the layout direction.
        start?.let { marginStart = it }
        top?.let { topMargin = it }
        end?.let { setMarginEnd(it) }
        bottom?.let { bottomMargin = it }

        // Setting layoutParams again asks for a new layout. Changing the fields alone does not.
        layoutParams = this
    } ?: return
}

/**
 * Set view horizontal margin in px
 */
fun View.setHorizontalMarginInPx(margin: Int) {
    setMarginInPx(margin, null, margin, null)
}

/**
 * Set view vertical margin in px
 */
fun View.setVerticalMarginInPx(margin: Int) {
    setMarginInPx(null, margin, null, margin)
}

/**
 * Extension function to simplify the usage of View binding through findViewById extension.
 */
inline fun <reified T : View> Activity.find(id: Int): Lazy<T> = lazy { findViewById<T>(id) }

/**
 * Extension function to simplify the usage of View binding through findViewById extension.
 */
inline fun <reified T : View> View.find(id: Int): Lazy<T> = lazy { findViewById<T>(id) }

/**
 * Extends the touchable area to allow clicking on the configured area instead of the view directly.
 * This default implementation will use the inner parent coordinate layout to extend the touchable area,
 * restring this action to the a finite visual limit of the coordinate layout. In case, one want to extend
 * the touchable area, but don't want to be limited by its visual representation, the parent view
 * which would define the touchable area must be refereed instead.
 *
 * @param offsetPixels how much the touchable area can exceed its visual layout.
 */
@Deprecated("Use padding or inset instead.")
fun <T : View> T.extendTouchableArea(offsetPixels: Int): T {
    val parent = this.parent
    if (parent is View) {
        // Posted so the hit rect is read after layout. getHitRect gives parent coordinates, which
        // TouchDelegate expects, e.g. a 0,0,40,40 view with offset 10 becomes -10,-10,50,50. A
        // parent holds only one delegate, so the last call replaces earlier ones. Without a View
        // parent nothing changes.
        parent.post {
            val rect = Rect()
            this.getHitRect(rect)
            rect.left -= offsetPixels
            rect.top -= offsetPixels
            rect.right += offsetPixels
            rect.bottom += offsetPixels
            parent.touchDelegate = TouchDelegate(rect, this)
        }
    }
    // Returns the receiver for chaining. The delegate is set later, on the posted run.
    return this
}

/**
 * Update the [View]'s max length dynamically.
 */
fun EditText.setMaxLength(length: Int?) {
    // Old LengthFilters are dropped first because two of them would both apply and the shorter
    // limit would win. Other filters keep their order.
    if (filters.any { it is InputFilter.LengthFilter }) {
        filters = filters.filter { it !is InputFilter.LengthFilter }.toTypedArray()
    }
    // With a null length any existing limit is removed above and nothing is added, so the field
    // ends up with no length limit. The += builds a new array and assigns it through setFilters.
    filters += length?.let { InputFilter.LengthFilter(it) } ?: return
}

/**
 * Observe the text changes of the [EditText], passing the current value to [text].
 */
fun EditText.observeTextChange(text: (String) -> Unit) = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // A null Editable is passed on as an empty string. The watcher is returned so the caller
        // can remove it later.
        val value = editable?.toString() ?: ""
        text(value)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}.also { addTextChangedListener(it) }

/**
 * Clear focus of a View and hide its keyboard. If View isn't an EditText, use it after
 * requesting focus.
 */
fun View.hideSoftKeyboard() {
    this.clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            this.windowToken,
            0
    )
}

/**
 * A [TextView] extension function to assign either a [String] or [ResId] to it based on its type [Any].
 */
@Deprecated(
    message = "Unintuitive and dangerous function. Set text as usual instead.",
    replaceWith = ReplaceWith("setText(text)")
)
fun TextView.setAnyText(text: Any) {
    // Any Int is treated as a string resource id. Other types throw.
    val stringRes = when (text) {
        is String -> text
        is Int -> context.getString(text)
        else -> throw IllegalArgumentException()
    }
    setTextWithHtmlFormat(stringRes)
}

/**
 * @param id view's String ID.
 * @return the View found with the id resolved from [id].
 */
@Deprecated(
    message = "Unsafe! Use findViewById instead.",
    replaceWith = ReplaceWith("findViewById(id)", "android.view")
)
fun <T : View> View.findViewByIdentifier(id: String): T =
    findViewById(IdentifierUtils.getInstance().getItemIdByIdentifier(id))
