/*
 * Epoxy model for the O2O mixed block: a description built from a string resource with text as its
 * argument, an inline help icon, and a button. Tapping the description runs
 * onO2OMixedMoreInfoClick, and tapping the button runs onO2OMixedBuyButtonClick. text must be set
 * before bind, while the callbacks are read only when tapped.
 */
package com.b2w.productpage.viewholder

import android.view.View
import android.widget.TextView
import com.b2w.productpage.R
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.addImage
import com.b2w.utils.extensions.addRipple
import com.b2w.utils.extensions.dpToPx
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setTextWithHtmlFormat

abstract class O2OMixedHolder : B2WBaseEpoxyModelWithHolder<O2OMixedHolder.Holder>() {
    lateinit var text: String
    lateinit var onO2OMixedMoreInfoClick: () -> Unit
    lateinit var onO2OMixedBuyButtonClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.holder_o2o_mixed_button

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The view's own context supplies both the string and the dp-to-pixel conversion for the
        // 15 dp icon.
        val context = holder.tvDescription.context
        // This must run before addImage below, which looks for the [image-doubt] marker in the
        // text set here.
        holder.tvDescription.setTextWithHtmlFormat(
            context.getString(R.string.o2o_mixed_message_buy, text)
        )
        // Replaces the placeholder in the message with the help icon
        holder.tvDescription.addImage(
            atText = "[image-doubt]",
            imgSrc =  R.drawable.ic_help_24_gray,
            imgWidth = context.dpToPx(15),
            imgHeight = context.dpToPx(15)
        )
        holder.tvDescription.addRipple()
        holder.tvDescription.setSafeOnClickListener { this.onO2OMixedMoreInfoClick() }
        holder.openPickOrShipButton.setOnClickListener { this.onO2OMixedBuyButtonClick() }
    }

    inner class Holder : BaseEpoxyHolder() {
        lateinit var tvDescription: TextView
        lateinit var openPickOrShipButton: B2WButton

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            tvDescription = itemView.findViewById(R.id.o2o_mixed_more_info)
            openPickOrShipButton = itemView.findViewById(R.id.o2o_mixed_button)
        }
    }
}
