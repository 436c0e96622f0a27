/*
 * Epoxy model that inflates the seller_message layout and has no bind logic; its holder only looks
 * up the message container and keeps the item view's context.
 */
package com.b2w.productpage.viewholder

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R

abstract class SellerMessageHolder : EpoxyModelWithHolder<SellerMessageHolder.Holder>() {

    override fun getDefaultLayout() = R.layout.seller_message

    inner class Holder : EpoxyHolder() {
        lateinit var mSellerMessageContainer: ConstraintLayout
        lateinit var mContext: Context

        /**
         * Both references are set once here, when the holder is attached to its view.
         */
        override fun bindView(itemView: View) {
            mSellerMessageContainer =
                itemView.findViewById(R.id.seller_message_container)
            mContext = itemView.context
        }
    }
}
