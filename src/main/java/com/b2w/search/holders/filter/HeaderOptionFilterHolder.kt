/*
 * Epoxy model for a header above a filter's option list. It uses the same cache-then-bind flow as
 * the section header, but with its own layout and TextView id.
 */
package com.b2w.search.holders.filter

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.search.R

@EpoxyModelClass
abstract class HeaderOptionFilterHolder : EpoxyModelWithHolder<HeaderOptionFilterHolder.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    override fun bind(holder: Holder) {
        // The text is set on every bind, so a recycled view always shows this model's title; a
        // model with no title set throws here.
        holder.title.text = title
    }

    override fun getDefaultLayout() = R.layout.item_header_options_filter

    inner class Holder : EpoxyHolder() {

        lateinit var title: TextView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.tv_title_options_header_filter)
        }
    }
}
