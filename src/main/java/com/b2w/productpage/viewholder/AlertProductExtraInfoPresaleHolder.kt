/*
 * Binds the presale variant of the alert row, showing a fixed resource message with the launch
 * value formatted into it.
 */
package com.b2w.productpage.viewholder

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setTextWithHtmlFormat

@EpoxyModelClass
abstract class AlertProductExtraInfoPresaleHolder : B2WBaseEpoxyModelWithHolder<AlertProductExtraInfoPresaleHolder.Holder>() {

    @EpoxyAttribute
    lateinit var launchingAt: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        val alertInfoTextView = holder.textInfo
        // launchingAt is passed as-is as the format argument of v2_presale_text, and the formatted
        // result is then rendered as HTML, so any markup in either reaches the text view.
        val fullTitle = alertInfoTextView.context.getString(R.string.v2_presale_text, launchingAt)
        alertInfoTextView.setTextWithHtmlFormat(fullTitle)
    }

    override fun getDefaultLayout(): Int = R.layout.holder_alert_product_extra_info

    inner class Holder : BaseEpoxyHolder() {
        lateinit var textInfo: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            textInfo = itemView.findViewById(R.id.extra_info_text)
        }
    }
}
