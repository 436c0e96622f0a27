/*
 * Binds an alert row from a ready-made HTML string instead of a resource id, with two ways of
 * reaching onMoreInfoClick. When hasLinkInText is set, taps go through the link handling that
 * setUrlLinkText installs; otherwise the whole text view is the click target.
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
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setUrlLinkText
import com.facebook.FacebookSdk

@EpoxyModelClass
abstract class AlertProductExtraInfoHolderV2 : B2WBaseEpoxyModelWithHolder<AlertProductExtraInfoHolderV2.Holder>() {

    @EpoxyAttribute
    lateinit var infoText: String

    @EpoxyAttribute
    var hasLinkInText: Boolean = false

    @EpoxyAttribute
    var onMoreInfoClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val alertInfoTextView = holder.textInfo

        alertInfoTextView.setTextWithHtmlFormat(infoText)
        if (hasLinkInText) {
            // Drops any whole-view listener left from an earlier bind of this recycled view, so
            // the link handling is what reacts to taps.
            alertInfoTextView.setOnClickListener(null)
            alertInfoTextView.setUrlLinkText(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.alert_product_info_content_tint)) {
                onMoreInfoClick?.invoke()
            }
        } else {
            // A null callback still makes the view clickable; a tap then does nothing.
            alertInfoTextView.setOnClickListener {
                onMoreInfoClick?.invoke()
            }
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
