/*
 * Epoxy model for a section header in the filter list. bindView caches the title TextView once per
 * inflated view, and each bind writes the title attribute into it.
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
abstract class HeaderFilterHolder : EpoxyModelWithHolder<HeaderFilterHolder.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    override fun bind(holder: Holder) {
        // The title field is lateinit, so binding a model whose title was never set throws.
        holder.title.text = title
    }

    override fun getDefaultLayout() = R.layout.header_filter

    inner class Holder : EpoxyHolder() {

        lateinit var title: TextView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.tv_title_header_filter)
        }
    }
}
