package com.b2w.productpage.viewholder.review

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.utils.extensions.setVisible

abstract class ReviewTopItemHolder : EpoxyModelWithHolder<ReviewTopItemHolder.Holder>() {

    /**
     * An Epoxy attribute excluded from hashing, so replacing it does not mark the model as changed.
     * A click before it is assigned throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var reportClick: () -> Unit
    @EpoxyAttribute
    var enableReportButton: Boolean = true

    override fun bind(holder: Holder) {
        holder.reportButton.setOnClickListener { reportClick() }
        // The listener is set even when the button is hidden; only visibility decides whether it
        // can be tapped.
        holder.reportButton.setVisible(enableReportButton)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var reportButton: TextView
        override fun bindView(itemView: View) {
            itemView.apply {
                reportButton = findViewById(R.id.bt_product_report_ad)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.holder_review_top_item
}
