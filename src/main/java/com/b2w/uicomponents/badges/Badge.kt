/*
 * Builds a product badge by inflating a layout, chosen from a type string, into this FrameLayout,
 * then styles its badge_text view from stored props. setBadge stores all props and rebuilds at
 * once; the single setters only store a value, so onPropsSet must follow them. Text, text color
 * and background color apply only to the types listed in the companion object.
 */
package com.b2w.uicomponents.badges

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.b2w.uicomponents.R

class Badge(context: Context) : FrameLayout(context) {

    /**
     * Must be set through setBadge or setType before onPropsSet, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mType: String
    private var mStyle: String? = null
    /**
     * These defaults hold only until setBadge runs, and it may overwrite them with null.
     */
    private var mColor: String? = "#000000"
    private var mBackgroundColor: String? = "#000000"
    private var mText: String? = null
    private var mTextSize: Float? = null
    private var badge: View? = null
    private var badgeText: TextView? = null
    /**
     * Only ever set to false, for an unrecognised type, so it stays false for this instance even
     * if a valid type follows.
     */
    var isValidBadgeType = true

    /**
     * Text size can only be set here; the single setters leave it unchanged.
     */
    fun setBadge(type: String, text: String?, style: String?, mColor: String?, backgroundColor: String?, textSize: Float?) {
        mType = type
        mText = text
        mStyle = style
        this.mColor = mColor
        mBackgroundColor = backgroundColor
        mTextSize = textSize
        createBadgeView()
    }

    fun setType(type: String) {
        mType = type
    }

    fun setText(text: String?) {
        mText = text
    }

    fun setStyle(style: String?) {
        mStyle = style
    }

    fun setColor(mColor: String?) {
        this.mColor = mColor
    }

    fun setCustomBackgroundColor(backgroundColor: String?) {
        mBackgroundColor = backgroundColor
    }

    fun onPropsSet() {
        createBadgeView()
    }

    private fun createBadgeView() {
        // With attachToRoot true, inflate returns this FrameLayout, not the inflated layout. Each
        // call first removes the earlier child, so only the latest layout stays.
        removeAllViews()
        badge = inflateLayout()
        // For an unknown type badge is null, so no styling runs and the FrameLayout stays empty.
        badge?.also {
            badgeText = it.findViewById(R.id.badge_text)
            setupText()
            setupStyle()
            setupColor()
            setupBackgroundColor()
            setupTextSize()
        }
    }

    private fun inflateLayout(): View? {
        return when (mType) {
            "custom" -> LayoutInflater.from(context).inflate(R.layout.view_custom_badge, this, true)
            "pre_sale" -> LayoutInflater.from(context).inflate(R.layout.view_badge_pre_sales, this, true)
            "indica" -> LayoutInflater.from(context).inflate(R.layout.view_badge_indica, this, true)
            "sponsored" -> LayoutInflater.from(context).inflate(R.layout.view_badge_ads, this, true)
            "o2o" -> LayoutInflater.from(context).inflate(R.layout.view_badge_o2o, this, true)
            "used" -> LayoutInflater.from(context).inflate(R.layout.view_badge_used, this, true)
            "discount" -> LayoutInflater.from(context).inflate(R.layout.view_badge_discount, this, true)
            "delivery" -> LayoutInflater.from(context).inflate(R.layout.view_badge_delivery, this, true)
            "super_cashback" -> LayoutInflater.from(context).inflate(R.layout.view_badge_super_cashback, this, true)
            "international" -> LayoutInflater.from(context).inflate(R.layout.view_badge_international, this, true)
            else -> {
                isValidBadgeType = false
                null
            }
        }
    }

    private fun setupText() {
        if (TYPES_WITH_DYNAMIC_TEXT.contains(mType)) {
            // A null text shows as empty, clearing any text from the layout.
            badgeText?.text = mText ?: ""
        }
    }

    private fun setupStyle() {
        if (mType == "custom") {
            // Only the outlined style changes anything; filled or any other style keeps the
            // layout's own look.
            when (mStyle) {
                STYLE_OUTLINED -> {
                    badgeText?.background = ContextCompat.getDrawable(context, R.drawable.bg_custom_badge_outlined)
                    badgeText?.setTextColor(ContextCompat.getColor(context, R.color.product_green_badge_color))
                }
            }
        }
    }

    private fun setupColor() {
        if (TYPES_WITH_DYNAMIC_COLOR.contains(mType)) {
            mColor?.also {
                // parseColor throws IllegalArgumentException for an unparseable string such as
                // "#GG0000". A null color skips this step and keeps the layout's color.
                val color = Color.parseColor(it)
                badgeText?.setTextColor(color)
            }
        }
    }

    private fun setupBackgroundColor() {
        if (TYPES_WITH_DYNAMIC_COLOR.contains(mType)) {
            mBackgroundColor?.also {
                // Blank strings are skipped, leaving the layout's background untouched.
                if (it.isNotBlank()) {
                    val color = Color.parseColor(it)
                    badgeText?.background?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC)
                }
            }
        }
    }

    private fun setupTextSize() {
        mTextSize?.also {
            // The size is in pixels, not sp, so callers must scale it themselves.
            badgeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }
    }


    companion object {
        const val STYLE_OUTLINED = "outlined"
        const val STYLE_FILLED = "filled"

        /**
         * Types whose layout text is replaced by mText; other types keep their layout text.
         */
        val TYPES_WITH_DYNAMIC_TEXT = listOf<String>("custom", "discount", "delivery")
        val TYPES_WITH_DYNAMIC_COLOR = listOf<String>("delivery")
    }
}
