/*
 * Epoxy model for a clickable navigation row with a label from a string resource, optional top and
 * bottom divider lines, and configurable padding, text size, color and weight. bind sets every
 * visual property on each call and picks a default whenever an attribute is unset, so a recycled
 * Holder never carries values from the item it showed before. The Holder looks up its four views
 * once in bindView, after the base holder's bindView, and bind reads them afterwards.
 */
package com.b2w.uicomponents

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.dpToPx
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class NavigationButtonHolder : B2WBaseEpoxyModelWithHolder<NavigationButtonHolder.Holder>() {

    override fun getDefaultLayout() = R.layout.holder_navigation_button

    @EpoxyAttribute
    var showBottomDivider: Boolean = false

    @EpoxyAttribute
    var showTopDividerLine: Boolean = true

    /**
     * A string resource id that goes straight to getString, so it must be set to a real resource
     * before bind.
     */
    @EpoxyAttribute
    var buttonText: Int = 0

    /**
     * The click handler reads this property only when a click happens. A model bound without it
     * therefore fails on the first click, not at bind time.
     */
    @EpoxyAttribute
    lateinit var onClickListener: () -> Unit

    /**
     * A non-zero value applies to all four sides and overrides the per-side values below. All
     * padding values are in dp.
     */
    @EpoxyAttribute
    var padding: Int = 0

    @EpoxyAttribute
    var paddingStart: Int = 0

    @EpoxyAttribute
    var paddingTop: Int = 0

    @EpoxyAttribute
    var paddingBottom: Int = 0

    @EpoxyAttribute
    var paddingEnd: Int = 0

    /**
     * Size in sp. Null falls back to 18sp.
     */
    @EpoxyAttribute
    var textSize: Int? = null

    @EpoxyAttribute
    var bold: Boolean = false

    /**
     * A color resource id, not a color int. Null falls back to R.color.darker_gray.
     */
    @EpoxyAttribute
    @ColorRes
    var color: Int? = null

    override fun bind(holder: NavigationButtonHolder.Holder) {
        super.bind(holder)
        holder.navigationButtonText.text = holder.navigationButtonText.context.getString(buttonText)
        holder.navigationButtonContainer.setSafeOnClickListener { onClickListener() }
        holder.bottomDividerLine.setVisible(showBottomDivider)
        holder.topDividerLine.setVisible(showTopDividerLine)
        setupPadding(holder)
        setupTextSize(holder)
        setupColor(holder)
        setupTextStyle(holder)
    }

    private fun setupPadding(holder: Holder) {
        val context = holder.navigationButtonText.context
        // For example, padding 8 gives 8dp on every side even when paddingTop is 20. With padding
        // 0, the per-side values are used.
        if (padding != 0) {
            holder.navigationButtonText.setPadding(
                    context.dpToPx(padding),
                    context.dpToPx(padding),
                    context.dpToPx(padding),
                    context.dpToPx(padding))
        } else {
            // setPadding takes left, top, right, bottom, so paddingStart and paddingEnd map to
            // left and right regardless of layout direction.
            holder.navigationButtonText.setPadding(
                    context.dpToPx(paddingStart),
                    context.dpToPx(paddingTop),
                    context.dpToPx(paddingEnd),
                    context.dpToPx(paddingBottom)
            )
        }
    }

    private fun setupTextStyle(holder: Holder) {
        // Both branches set the typeface, so a recycled item that was bold returns to normal. With
        // a null typeface, the platform picks its default family in the requested style.
        if (bold) holder.navigationButtonText.setTypeface(null, Typeface.BOLD)
        else holder.navigationButtonText.setTypeface(null, Typeface.NORMAL)
    }

    private fun setupColor(holder: Holder) {
        // Without the else branch, a recycled view would keep the previous item's color.
        if (color != null) {
            holder.navigationButtonText.setTextColor(
                    ContextCompat.getColor(holder.navigationButtonText.context, color!!))
        } else {
            holder.navigationButtonText.setTextColor(
                    ContextCompat.getColor(holder.navigationButtonText.context, R.color.darker_gray))
        }
    }

    private fun setupTextSize(holder: Holder) {
        if (textSize != null) {
            holder.navigationButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize!!.toFloat())
        } else {
            holder.navigationButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
    }

    inner class Holder : BaseEpoxyHolder() {

        lateinit var topDividerLine: View
        lateinit var navigationButtonText: TextView
        lateinit var navigationButtonContainer: ConstraintLayout
        lateinit var bottomDividerLine: View

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            topDividerLine = itemView.findViewById(R.id.top_divider_line)
            navigationButtonText = itemView.findViewById(R.id.navigation_button_text)
            navigationButtonContainer = itemView.findViewById(R.id.navigation_button_container)
            bottomDividerLine = itemView.findViewById(R.id.bottom_divider_line)
        }

    }

}
