/*
 * Epoxy model for the super cashback label, whose only behaviour is its help button: the Holder
 * finds the ImageButton and bind forwards its clicks to superCashbackDoubtButtonClick.
 */
package com.b2w.productpage.viewholder

import android.view.View
import android.widget.ImageButton
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R

abstract class SuperCashbackLabelHolder : EpoxyModelWithHolder<SuperCashbackLabelHolder.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_super_cashback_label

    @EpoxyAttribute
    lateinit var superCashbackDoubtButtonClick: () -> Unit

    inner class Holder : EpoxyHolder() {

        lateinit var superCashBackDoubtButton: ImageButton

        override fun bindView(itemView: View) {
            with(itemView) {
                superCashBackDoubtButton = findViewById(R.id.bt_ic_doubt_super_cashback)
            }
        }
    }

    override fun bind(holder: Holder) {
        // The listener is replaced on every bind, so a recycled view invokes the callback of the
        // model bound most recently.
        holder.superCashBackDoubtButton.setOnClickListener {
            this.superCashbackDoubtButtonClick.invoke()
        }
    }
}
