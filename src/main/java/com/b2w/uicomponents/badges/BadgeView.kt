/*
 * Renders one badge by inflating a layout chosen from its type string, then applying optional
 * text, style, text color, background tint and text size. setBadge stores all props and rebuilds
 * at once. The individual setters only store a value, which takes effect when onPropsSet is
 * called. An unknown type inflates nothing and clears isValidBadgeType, which BadgesContainer
 * checks before adding the view.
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
import com.b2w.utils.extensions.setTextWithHtmlFormat

class BadgeView @JvmOverloads constructor(context: Context) : FrameLayout(context) {

    /**
     * Being lateinit, calling onPropsSet before setType or setBadge throws
     * UninitializedPropertyAccessException.
     */
    @BadgeTypes
    private lateinit var type: String

    private var badge : View? = null

    private var text : String? = null
    private var htmlText : String? = null

    private var color: String? = "#000000"

    private var style : String? = null

    private var backgroundColor: String? = "#000000"

    private var textSize : Float? = null
    /**
     * Only inflateLayout writes this, and only to false, so after one unknown type it stays false
     * even if a valid type is set later.
     */
    var isValidBadgeType: Boolean = true

    private var badgeText : TextView? = null


    fun setBadge(type: String, text : String?, htmlText : String?, style: String?, color: String?,  backgroundColor : String?, textSize : Float?) {
        this.type = type
        this.text = text
        this.htmlText = htmlText
        this.style = style
        this.color = color
        this.backgroundColor = backgroundColor
        this.textSize = textSize

        createBadgeView()
    }

    fun setType(type: String) {
        this.type = type
    }

    fun setText(text : String?) {
        this.text = text
    }

    fun setStyle(style: String?) {
        this.style = style
    }

    fun setColor(color: String?) {
        this.color = color
    }

    fun setCustomBackgroundColor(backgroundColor: String?) {
        this.backgroundColor = backgroundColor
    }

    fun onPropsSet() {
        createBadgeView()
    }

    private fun createBadgeView() {
        // Clearing first keeps repeated setBadge or onPropsSet calls from stacking badge layouts.
        removeAllViews()
        badge = inflateLayout()
        // For an unknown type, all setup is skipped and the view stays empty.
        if (badge != null) {
            badgeText = badge?.findViewById(R.id.badge_text)
            setupText()
            setupStyle()
            setupColor()
            setupBackgroundColor()
            setupTextSize()
        }
    }

    /**
     * With attachToRoot true, each branch returns this FrameLayout rather than the layout's root,
     * and findViewById on it still reaches badge_text.
     */
    private fun inflateLayout() = when(type) {
        TYPE_PRE_SALES -> LayoutInflater.from(context).inflate(R.layout.view_badge_pre_sales, this, true)
        TYPE_INDICA -> LayoutInflater.from(context).inflate(R.layout.view_badge_indica, this, true)
        TYPE_ADS -> LayoutInflater.from(context).inflate(R.layout.view_badge_ads, this, true)
        TYPE_DISCOUNT -> LayoutInflater.from(context).inflate(R.layout.view_badge_discount, this, true)
        TYPE_MARKET -> LayoutInflater.from(context).inflate(R.layout.view_badge_market, this, true)
        TYPE_COMMERCIAL -> LayoutInflater.from(context).inflate(R.layout.view_badge_commercial, this, true)
        TYPE_O2O -> LayoutInflater.from(context).inflate(R.layout.view_badge_o2o, this, true)
        TYPE_USED -> LayoutInflater.from(context).inflate(R.layout.view_badge_used, this, true)
        TYPE_DELIVERY -> LayoutInflater.from(context).inflate(R.layout.view_badge_delivery, this, true)
        TYPE_CUSTOM -> LayoutInflater.from(context).inflate(R.layout.view_badge_custom, this, true)
        TYPE_REWRAPPED -> LayoutInflater.from(context).inflate(R.layout.view_badge_rewrapped, this, true)
        TYPE_SUPER_CASHBACK -> LayoutInflater.from(context).inflate(R.layout.view_badge_super_cashback, this, true)
        TYPE_INTERNATIONAL -> LayoutInflater.from(context).inflate(R.layout.view_badge_international, this, true)
        else -> {
            isValidBadgeType = false
            null
        }
    }

    private fun setupText() {
        if (type !in TYPES_WITH_DYNAMIC_TEXT) return

        // A non-blank htmlText wins. Otherwise plain text is used, and null shows as empty: text
        // "10% OFF" with blank htmlText shows "10% OFF".
        if (htmlText.isNullOrBlank()) {
            badgeText?.text = text ?: ""
        } else {
            badgeText?.setTextWithHtmlFormat(htmlText)
        }
    }

    private fun setupStyle() {
        // Only custom badges honour the outlined style; filled or any other value keeps the
        // layout's own look.
        if (type == TYPE_CUSTOM && style == STYLE_OUTLINED) {
            badgeText?.apply {
                background = ContextCompat.getDrawable(context, R.drawable.bg_custom_badge_outlined)
                setTextColor(ContextCompat.getColor(context, R.color.product_green_badge_color))
            }
        }
    }

    private fun setupColor() {
        if(type !in TYPES_WITH_DYNAMIC_COLOR) return

        this.color?.let {
            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for strings it cannot parse.
            color -> Color.parseColor(color).let {
                badgeText?.setTextColor(it)
            }
        }
    }

    private fun setupBackgroundColor() {
        if (type !in TYPES_WITH_DYNAMIC_BACKGROUND_COLOR) return
        if (backgroundColor.isNullOrBlank()) return

        Color.parseColor(backgroundColor!!).let {
            // The tint is applied to the text view's existing background drawable; if it has none,
            // nothing changes.
            badgeText?.background?.setColorFilter(PorterDuffColorFilter(it, PorterDuff.Mode.SRC))
        }
    }

    private fun setupTextSize() {
        // The size is in pixels; BadgesContainer supplies it through resources.getDimension, which
        // already converts from the resource's unit.
        textSize?.let {
            badgeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }
    }

    companion object {
        const val STYLE_FILLED = "filled"
        const val STYLE_OUTLINED = "outlined"

        /**
         * These lists gate which props are applied: delivery gets text, color and background;
         * commercial gets text and background; discount and custom get text only.
         */
        val TYPES_WITH_DYNAMIC_TEXT = listOf(TYPE_CUSTOM, TYPE_DISCOUNT, TYPE_DELIVERY, TYPE_COMMERCIAL)
        val TYPES_WITH_DYNAMIC_COLOR = listOf(TYPE_DELIVERY)
        val TYPES_WITH_DYNAMIC_BACKGROUND_COLOR = listOf(TYPE_DELIVERY, TYPE_COMMERCIAL)
    }
}
