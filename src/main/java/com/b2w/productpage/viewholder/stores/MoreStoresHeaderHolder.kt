/*
 * Shows the more-stores header and sends taps on its info icon to moreStoresInfoClick. The holder
 * looks up the icon in bindView, and bind then attaches the listener, so bindView must run before
 * bind.
 */
package com.b2w.productpage.viewholder.stores

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R

@EpoxyModelClass
abstract class MoreStoresHeaderHolder : EpoxyModelWithHolder<MoreStoresHeaderHolder.Holder>() {

    @EpoxyAttribute
    lateinit var moreStoresInfoClick: () -> Unit

    override fun getDefaultLayout() = R.layout.holder_more_stores_header

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Each bind replaces the previous listener on the same ImageView, so a recycled view calls
        // the newest model's callback.
        holder.infoImage.setOnClickListener {
            moreStoresInfoClick()
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var infoImage: ImageView

        override fun bindView(itemView: View) {
            infoImage = itemView.findViewById(R.id.more_stores_info)
        }
    }

}
