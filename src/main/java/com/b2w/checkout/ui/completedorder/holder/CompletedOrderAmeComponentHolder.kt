/*
 * Epoxy model for the completed-order Ame card: bind fills the title and message from ame as
 * HTML-formatted text, wires a tap on the card area to toggle the cashback group, and shows a Play
 * Store link only when the Ame app is not installed. Holder.bindView looks up the five views once,
 * and bind then uses them, so ame and onAmeLinkToPlaystoreClick must be set before bind runs.
 */
package com.b2w.checkout.ui.completedorder.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.Ame
import com.b2w.checkout.utils.isAmeAppInstalled
import com.b2w.droidwork.extensions.setTextWithHtmlFormat
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.addRipple
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

internal abstract class CompletedOrderAmeComponentHolder : EpoxyModelWithHolder<CompletedOrderAmeComponentHolder.Holder>() {

    /**
     * Both lateinit fields are read in bind, so leaving either unset makes bind throw.
     */
    lateinit var ame: Ame
    lateinit var onAmeLinkToPlaystoreClick: () -> Unit

    var isCollapsed: Boolean = true

    override fun bind(holder: Holder) {
        with(holder) {
            expandCardView.addRipple()
            expandCardView.setSafeOnClickListener {
                // With isCollapsed true, the first tap shows the group and sets the flag to false;
                // the next tap hides the group again.
                cashbackGroup.setVisible(isCollapsed)
                isCollapsed = !isCollapsed
            }
            title.setTextWithHtmlFormat(ame.title)
            message.setTextWithHtmlFormat(ame.content)
            linkToPlayStore.apply {
                setVisible(!context.isAmeAppInstalled())
                setSafeOnClickListener { onAmeLinkToPlaystoreClick() }
            }
        }
    }

    override fun getDefaultLayout() = R.layout.completed_order_ame_component_holder

    inner class Holder : BaseEpoxyHolder() {
        lateinit var expandCardView: View
        lateinit var cashbackGroup: Group
        lateinit var title: TextView
        lateinit var message: TextView
        lateinit var linkToPlayStore: ImageView

        override fun bindView(itemView: View) {
            expandCardView = itemView.findViewById(R.id.view_expand_card)
            cashbackGroup = itemView.findViewById(R.id.group_how_to_pix)
            title = itemView.findViewById(R.id.title_ame_component)
            message = itemView.findViewById(R.id.message_ame_component)
            linkToPlayStore = itemView.findViewById(R.id.link_to_play_store_ame_component)
        }
    }
}
