/*
 * Shows the international freight message row and forwards any tap on the row's view to the
 * onKnowMoreClick callback.
 */
package com.b2w.productpage.viewholder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setSafeOnClickListener

@EpoxyModelClass
abstract class InternationalMessageFreightHolder :
    B2WBaseEpoxyModelWithHolder<InternationalMessageFreightHolder.Holder>() {

    @EpoxyAttribute
    lateinit var onKnowMoreClick: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setSafeOnClickListener {
            onKnowMoreClick()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.international_message_freight

    inner class Holder : BaseEpoxyHolder()
}
