/*
 * Epoxy model for a freight alert message whose text, background colour and side margins are all
 * set in bind. The Holder caches the container and message views; bind chooses the text source,
 * paints the container and converts horizontalMargin from dp to pixels.
 */
package com.b2w.productpage.viewholder.freight

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.utils.extensions.dpToPx

abstract class AlertText : EpoxyModelWithHolder<AlertText.Holder>() {

    @EpoxyAttribute
    var alertResource: Int = 0

    @EpoxyAttribute
    var horizontalMargin: Int = 0

    @EpoxyAttribute
    var marginBackgroundColor: Int = 0

    @EpoxyAttribute
    lateinit var alertText: CharSequence

    inner class Holder : EpoxyHolder() {

        lateinit var mAlertTextView: TextView
        lateinit var mContainer: View

        override fun bindView(itemView: View) {
            mContainer = itemView.findViewById(R.id.container)
            mAlertTextView = itemView.findViewById(R.id.alert_freight_message)
        }
    }

    override fun getDefaultLayout() = R.layout.alert_error_freight

    override fun bind(holder: Holder) {
        // A positive alertResource takes precedence; with the default 0 the lateinit alertText is
        // used instead and must already be set.
        holder.mAlertTextView.text = if (alertResource > 0) holder.mAlertTextView.context.getString(alertResource)
        else alertText

        holder.mContainer.setBackgroundColor(marginBackgroundColor)
        val layoutParams = holder.mContainer.layoutParams as ViewGroup.MarginLayoutParams
        // For example, a horizontalMargin of 16 becomes dpToPx(16) on both start and end; the cast
        // requires the parent to supply MarginLayoutParams.
        layoutParams.marginStart = holder.mContainer.context.dpToPx(horizontalMargin)
        layoutParams.marginEnd = holder.mContainer.context.dpToPx(horizontalMargin)
    }
}
