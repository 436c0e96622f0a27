/*
 * Epoxy model that shows the report button layout and calls the supplied reportClick callback
 * whenever that button is tapped.
 */
package com.b2w.productpage.viewholder

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R

@EpoxyModelClass
abstract class ReportButtonHolder : EpoxyModelWithHolder<ReportButtonHolder.Holder>() {
    override fun getDefaultLayout() = R.layout.report_button

    @EpoxyAttribute
    lateinit var reportClick: () -> Unit

    inner class Holder : EpoxyHolder() {
        lateinit var reportButton: TextView

        /**
         * Looks the button up once per inflated view; bind only attaches the listener.
         */
        override fun bindView(itemView: View) {
            reportButton = itemView.findViewById(R.id.bt_product_report_ad)
        }
    }

    override fun bind(holder: Holder) {
        // Each bind replaces the previous listener, so reused views invoke this model's callback.
        holder.reportButton.setOnClickListener {
            reportClick()
        }
    }
}
