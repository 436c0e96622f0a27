/*
 * Epoxy model that inflates the international message layout and sends taps on its know-more text
 * to the onKnowMoreClick callback supplied by whoever builds the model.
 */
package com.b2w.productpage.viewholder

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setSafeOnClickListener

@EpoxyModelClass
abstract class InternationalMessageHolder : EpoxyModelWithHolder<InternationalMessageHolder.Holder>() {
    override fun getDefaultLayout() = R.layout.international_message

    @EpoxyAttribute
    lateinit var onKnowMoreClick: () -> Unit

    inner class Holder : BaseEpoxyHolder() {
        val knowMore by bind<TextView>(R.id.international_message_know_more)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The callback is read when the tap happens, not during bind.
        holder.knowMore.setSafeOnClickListener {
            onKnowMoreClick()
        }
    }
}
