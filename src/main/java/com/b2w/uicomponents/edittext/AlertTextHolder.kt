/*
 * Epoxy model showing one alert message, taken either from a string resource or from raw text.
 * bind runs the base binding first and then sets the text. The inner Holder looks up the container
 * and message views when its item view is bound.
 */
package com.b2w.uicomponents.edittext

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.holder_alert_text)
abstract class AlertTextHolder : B2WBaseEpoxyModelWithHolder<AlertTextHolder.Holder>() {

    @EpoxyAttribute
    lateinit var alertText: CharSequence

    @EpoxyAttribute
    var alertResource = 0

    override fun getDefaultLayout(): Int = R.layout.holder_alert_text

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A positive alertResource wins over alertText. With the default 0, alertText is read, and
        // because it is lateinit it must have been set or the read throws.
        holder.mAlertTextView.text =
            if (alertResource > 0) holder.mAlertTextView.context.getString(alertResource) else alertText
    }

    inner class Holder : BaseEpoxyHolder() {

        lateinit var mContainer: View
        lateinit var mAlertTextView: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            mContainer = itemView.findViewById(R.id.container)
            mAlertTextView = itemView.findViewById(R.id.alert_freight_message)
        }
    }
}
