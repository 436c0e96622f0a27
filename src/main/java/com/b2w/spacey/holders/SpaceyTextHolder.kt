/*
 * Displays a plain string in a TextView. The Holder finds the view once in bindView, and bind
 * copies text into it on every bind.
 */
package com.b2w.spacey.holders

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.spacey.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass
abstract class SpaceyTextHolder : B2WBaseEpoxyModelWithHolder<SpaceyTextHolder.Holder>() {

    @EpoxyAttribute
    lateinit var text: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.text.text = text
    }

    override fun getDefaultLayout(): Int = R.layout.spacey_text

    class Holder : BaseEpoxyHolder() {
        lateinit var text: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The layout's view id is title, even though the field is named text.
            text = itemView.findViewById(R.id.title)
        }
    }
}
