/*
 * Epoxy model showing a freight alert message, taken from a string resource or from raw text.
 */
package com.b2w.productpage.viewholder.freight

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R

abstract class WarningTextHolder : EpoxyModelWithHolder<WarningTextHolder.Holder>() {

    override fun getDefaultLayout() = R.layout.alert_error_freight

    @EpoxyAttribute
    lateinit var alertText: CharSequence

    @EpoxyAttribute
    var alertResource: Int = 0

    override fun bind(holder: Holder) {
        // Any positive alertResource wins. With the default 0, alertText is shown, and because it
        // is lateinit it must then be set.
        holder.mAlertTextView.text = if (alertResource > 0) {
            holder.mAlertTextView.context.getString(alertResource)
        } else {
            alertText
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var mContainer: View
        lateinit var mAlertTextView: TextView

        override fun bindView(itemView: View) {
            mContainer = itemView.findViewById(R.id.container)
            mAlertTextView = itemView.findViewById(R.id.alert_freight_message)
        }
    }
}
