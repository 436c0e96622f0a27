/*
 * Epoxy model for a one-line divider whose side margins can be overridden per item and whose line
 * can be hidden. The Holder reads the margins from the inflated layout once, in bindView. On each
 * bind, the model either overwrites those margins with a dp value or restores the ones captured
 * earlier, so a recycled view never keeps another item's margins.
 */
package com.b2w.uicomponents

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.utils.extensions.dpToPx
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class HorizontalDividerHolder : EpoxyModelWithHolder<HorizontalDividerHolder.Holder>() {

    /**
     * Null means the layout's own margins are used. A value is in dp and is converted with dpToPx
     * before being applied to both start and end.
     */
    @EpoxyAttribute var horizontalMargin: Int? = null
    /**
     * True hides the divider line and false shows it.
     */
    @EpoxyAttribute var showLastItem: Boolean = false

    override fun getDefaultLayout() = R.layout.horizontal_divider

    override fun bind(holder: Holder) {
        // The default bind only runs when no horizontal margin was given
        horizontalMargin?.let {
            (holder.dividerLine.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = holder.dividerLine.context.dpToPx(it)
                marginEnd = holder.dividerLine.context.dpToPx(it)
            }
        } ?: run {
            (holder.dividerLine.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = holder.defaultMarginStart
                marginEnd = holder.defaultMarginEnd
            }
            super.bind(holder)
        }

        // Visibility is set on every bind, so a recycled holder that was hidden becomes visible
        // again when showLastItem is false.
        holder.dividerLine.setVisible(!showLastItem)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var dividerLine: View
        /**
         * These are captured before any bind changes the params, so they hold the XML margins that
         * the no-margin branch restores.
         */
        var defaultMarginStart = 0
        var defaultMarginEnd = 0

        override fun bindView(itemView: View) {
            dividerLine = itemView.findViewById(R.id.horizontal_divider)
            (dividerLine.layoutParams as ViewGroup.MarginLayoutParams).let {
                defaultMarginStart = it.marginStart
                defaultMarginEnd = it.marginEnd
            }
        }
    }
}
