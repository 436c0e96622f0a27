/*
 * Displays a section title, lowercasing only its first character when the application's isACOM
 * check is true and showing it unchanged otherwise.
 */
package com.b2w.spacey.holders

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.droidwork.application.B2WApplication
import com.b2w.spacey.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass
abstract class SpaceyTitleHolder : B2WBaseEpoxyModelWithHolder<SpaceyTitleHolder.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Example: with isACOM true, "Top Deals" becomes "top Deals" because decapitalize touches
        // only the first character. With it false, the string is shown as given.
        holder.title.text = if (B2WApplication.isACOM()) title.decapitalize() else title
    }

    override fun getDefaultLayout(): Int = R.layout.spacey_title

    class Holder : BaseEpoxyHolder() {
        lateinit var title: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            title = itemView.findViewById(R.id.title)
        }
    }
}
