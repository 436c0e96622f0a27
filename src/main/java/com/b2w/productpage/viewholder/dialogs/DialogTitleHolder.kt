/*
 * A title row for dialogs. The holder looks up its text view once per inflated view, and each bind
 * writes the current title into it.
 */
package com.b2w.productpage.viewholder.dialogs

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R

@EpoxyModelClass
abstract class DialogTitleHolder : EpoxyModelWithHolder<DialogTitleHolder.Holder>() {
    lateinit var title: String

    override fun getDefaultLayout(): Int = R.layout.holder_dialog_title

    override fun bind(holder: Holder) {
        holder.titleView.text = title
    }

    /**
     * Since the view reference is cached here, bind does not repeat the findViewById lookup.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var titleView: TextView
        override fun bindView(itemView: View) {
            titleView = itemView.findViewById(R.id.title)
        }
    }
}
