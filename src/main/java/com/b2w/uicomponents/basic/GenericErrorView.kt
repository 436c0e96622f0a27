/*
 * Builds an error screen from the generic_error_view layout. On construction it inflates the
 * layout, then fills the image, title, description and button labels from the GenericErrorView
 * styled attributes, keeping the layout's own values wherever an attribute is absent. Callers can
 * then change text, visibility and margin through the public setters. They can also attach actions
 * to the retry and home buttons, and attaching an action makes that button visible.
 */
package com.b2w.uicomponents.basic

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.uicomponents.R
import com.b2w.utils.extensions.addRipple
import com.b2w.utils.extensions.dpToPx
import com.b2w.utils.extensions.setHorizontalMarginInPx
import com.b2w.utils.extensions.setSafeOnClickListener

@Deprecated("Use REDErrorView instead.", ReplaceWith("REDErrorView", "io.americas.red"))
class GenericErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Each child view is looked up only on first access. The init block touches them only after
     * inflating the layout, because a lookup before that would find no child.
     */
    private val errorImage: ImageView by lazy { findViewById(R.id.image_error) }
    val errorTitle: TextView by lazy { findViewById(R.id.error_title) }
    val errorDescription: TextView by lazy { findViewById(R.id.error_description) }
    val retryButton: B2WButton by lazy { findViewById(R.id.retry) }
    private val homeButton: TextView by lazy { findViewById(R.id.home) }

    init {
        inflate(context, R.layout.generic_error_view, this)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.GenericErrorView, 0, 0)
        setupImage(typedArray)
        setupText(typedArray)
        setupRetryButton(typedArray)
        setupHomeButton(typedArray)
        // The array is recycled last because every setup call above reads from it.
        typedArray.recycle()
    }

    private fun setupText(typedArray: TypedArray) {
        // A missing attribute returns null here, so the title from the layout stays in place.
        typedArray.getString(R.styleable.GenericErrorView_errorTitle)?.let {
            errorTitle.text = it
        }
        typedArray.getString(R.styleable.GenericErrorView_errorDescription)?.let {
            errorDescription.text = it
        }
    }

    private fun setupHomeButton(typedArray: TypedArray) {
        typedArray.getString(R.styleable.GenericErrorView_homeButtonTitle)?.let {
            homeButton.text = it
        }
        homeButton.addRipple()
    }

    private fun setupRetryButton(typedArray: TypedArray) {
        typedArray.getString(R.styleable.GenericErrorView_retryButtonTitle)?.let {
            retryButton.setTitle(it)
        }
        retryButton.addRipple()
    }

    private fun setupImage(typedArray: TypedArray) {
        typedArray.getDrawable(R.styleable.GenericErrorView_errorImage)?.let {
            errorImage.setImageDrawable(it)
        }
    }

    /**
     * Shows the retry button and wires the action through setSafeOnClickListener. Because apply
     * returns the button itself, callers can keep configuring it.
     */
    fun onRetryClickListener(action: () -> Unit) = this.retryButton.apply {
        visibility = VISIBLE
        setSafeOnClickListener {
            action()
        }
    }

    fun onHomeClickListener(action: () -> Unit) = homeButton.apply {
        visibility = VISIBLE
        setSafeOnClickListener {
            action()
        }
    }

    fun setText(title: String, description: String) {
        errorTitle.text = title
        errorDescription.text = description
    }

    fun setRetryVisible(isVisible: Boolean) {
        retryButton.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setHomeVisible(isVisible: Boolean) {
        homeButton.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setImageVisible(isVisible: Boolean) {
        errorImage.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setDescriptionHorizontalMargin(margin: Int) {
        // The value goes through context.dpToPx before it is set as the margin on both sides, so
        // callers pass it unconverted.
        errorDescription.setHorizontalMarginInPx(context.dpToPx(margin))
    }
}
