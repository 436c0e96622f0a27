/*
 * Binds an Epoxy row that shows one alert message from a string resource, optionally followed by a
 * tappable "know more" phrase. Epoxy sets infoText and onMoreInfoClick on the model, then calls
 * bind with a Holder whose bindView has already looked up the text view. Whether onMoreInfoClick
 * is null decides between the linked and the plain rendering.
 */
package com.b2w.productpage.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.addClickListenerText
import com.b2w.utils.extensions.setTextWithHtmlFormat

@EpoxyModelClass
abstract class AlertProductExtraInfoHolder : B2WBaseEpoxyModelWithHolder<AlertProductExtraInfoHolder.Holder>() {

    @EpoxyAttribute
    var infoText: Int = 0

    @EpoxyAttribute
    var onMoreInfoClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val alertInfoTextView = holder.textInfo
        // Copied to a local so the null check below smart-casts it, because the property itself is
        // a mutable var.
        val action = onMoreInfoClick

        if (action != null) {
            val knowMore = alertInfoTextView.context.getString(R.string.know_more)
            // The text is the info string, one space, then the "know more" string; that same
            // string is passed as atText below, so the click span lands on the appended phrase.
            val fullTitle = "${alertInfoTextView.context.getString(infoText)} $knowMore"
            alertInfoTextView.setTextWithHtmlFormat(fullTitle)
            alertInfoTextView.addClickListenerText(
                atText = knowMore,
                hasUnderline = true,
                spanColor = ContextCompat.getColor(alertInfoTextView.context, R.color.know_more_span_color)
            ) {
                action.invoke()
            }
        } else {
            alertInfoTextView.setTextWithHtmlFormat(alertInfoTextView.context.getText(infoText).toString())
        }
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
