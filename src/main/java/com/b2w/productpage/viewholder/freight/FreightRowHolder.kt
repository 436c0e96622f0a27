/*
 * Epoxy model for a freight option row that can show a carbon-neutral panel. When enabled, bind
 * fills the panel texts, loads a truck icon, lets the icon open the panel and the close icon hide
 * it, and makes the info text call onMoreInfoClick. When disabled, the icon listener and texts are
 * cleared. In both cases the panel is hidden or shown again on every bind.
 */
package com.b2w.productpage.viewholder.freight

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.R
import com.b2w.utils.extensions.addClickListenerText
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setVisible

abstract class FreightRowHolder : BaseFreightRowHolder<FreightRowHolder.Holder>() {
    @EpoxyAttribute
    var onMoreInfoClick: (() -> Unit)? = null

    @EpoxyAttribute
    var carbonNeutralMessage: String = ""

    @EpoxyAttribute

    var carbonNeutralInfo: String = ""

    @EpoxyAttribute
    var enableVisibleCarbonNeutral = false

    override fun getDefaultLayout(): Int {
        return R.layout.item_freight_option
    }


    override fun bind(holder: Holder) {
        super.bind(holder)
        // The carbon views are wired only when enabled. Otherwise the icon listener and texts are
        // cleared.
        if (enableVisibleCarbonNeutral) {
            // These four setup calls run on each bind, so listeners and texts always match the
            // current attributes even on a recycled view.
            setupFreightIcon(holder)
            setTitleText(holder)
            setDescriptionText(holder)
            setIcClose(holder)
            // The truck drawable is loaded only in the enabled branch; the disabled branch leaves
            // the icon image untouched.
            holder.freightIcon.load(
                ContextCompat.getDrawable(
                    holder.freightIcon.context,
                    R.drawable.ic_freight_carbon_truck
                )
            )
        } else {
            holder.freightIcon.setOnClickListener(null)
            holder.message.text = ""
            holder.info.text = ""
        }
        // Runs in both branches, so an enabled row starts with the panel open even if a close tap
        // hid it before recycling.
        showOrHideLayoutCarbon(holder, enableVisibleCarbonNeutral)
    }

    private fun setIcClose(holder: Holder) {
        // The close icon only hides the panel, and the freight icon listener reopens it, so both
        // toggle the same view.
        holder.icClose.setOnClickListener {
            showOrHideLayoutCarbon(holder, false)
        }
    }


    private fun showOrHideLayoutCarbon(holder: Holder, isvisble: Boolean) {
        holder.layoutCarbon.setVisible(isvisble)
    }

    private fun setupFreightIcon(holder: Holder) {
        holder.freightIcon.setOnClickListener { showOrHideLayoutCarbon(holder, true) }
    }

    private fun setTitleText(holder: Holder) {
        holder.message.text = carbonNeutralMessage
    }


    private fun setDescriptionText(holder: Holder) {
        val context = holder.info.context
        with(holder.info) {
            text = carbonNeutralInfo
            // The text given here is the one just assigned from carbonNeutralInfo, so the
            // assignment must come first. The click goes through the outer model and does nothing
            // while onMoreInfoClick is null.
            addClickListenerText(
                holder.info.text.toString(),
                false,
                spanColor = ContextCompat.getColor(context, R.color.color_primary),
                onClick = {
                    this@FreightRowHolder.onMoreInfoClick?.invoke()
                }
            )
        }
    }

    inner class Holder : BaseHolder() {
        lateinit var message: TextView
        lateinit var info: TextView
        lateinit var icClose: ImageView
        lateinit var layoutCarbon: View
        /**
         * super.bindView runs first so the base views, freightIcon among them, are found before
         * these four.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            message = itemView.findViewById(R.id.text_message)
            info = itemView.findViewById(R.id.text_info)
            icClose = itemView.findViewById(R.id.ic_close)
            layoutCarbon = itemView.findViewById(R.id.layout_carbon)

        }
    }
}
