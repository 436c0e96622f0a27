/*
 * Epoxy model for a tappable "more offers" row. bind shows similarQuantityText as HTML-formatted
 * text in the title and makes the whole item view call onMoreOffersViewClick. similarQuantityText
 * must be set before bind, while the callback is read only when the row is tapped.
 */
package com.b2w.productpage.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.utils.extensions.setTextWithHtmlFormat

abstract class MoreOffersHolder : EpoxyModelWithHolder<MoreOffersHolder.Holder>() {

    lateinit var onMoreOffersViewClick: () -> Unit
    lateinit var similarQuantityText: String

    override fun getDefaultLayout(): Int = R.layout.view_product_more_offers

    override fun bind(holder: Holder) {
        holder.title.setTextWithHtmlFormat(similarQuantityText)
        setupClickListener(holder)
    }

    private fun setupClickListener(viewHolder: Holder) {
        viewHolder.container.setOnClickListener { this.onMoreOffersViewClick() }
    }

    inner class Holder : EpoxyHolder() {

        lateinit var container: View
        lateinit var mContext: Context
        lateinit var title: TextView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.tv_more_offers_title)
            // The root view is the click target, so a tap anywhere on the row runs the callback.
            container = itemView
            mContext = itemView.context
        }
    }
}
