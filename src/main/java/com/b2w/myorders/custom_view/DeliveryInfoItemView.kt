/*
 * Renders one delivery info entry: a title and subtitle that are hidden when they have no text, a
 * content line whose asterisk-wrapped parts are colored, and a list of AlertView children built
 * from the entry's alerts. The constructor inflates the layout and caches its child views, and
 * setDeliveryInfoItem fills them all in one pass. The pattern is non-greedy, so "*a* or *b*" gives
 * two separate matches rather than one match spanning both.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.b2w.droidwork.util.SpannableUtil
import com.b2w.dto.model.my_orders.Alert
import com.b2w.dto.model.my_orders.DeliveryInfoItem
import com.b2w.myorders.R
import com.b2w.utils.extensions.setVisible

class DeliveryInfoItemView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    private val mTitle: TextView
    private val mSubtitle: TextView
    private val mInfoText: TextView
    private val mAlerts: LinearLayout

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_my_orders_delivery_info, this, true)
        mTitle = view.findViewById(R.id.title)
        mSubtitle = view.findViewById(R.id.subtitle)
        mInfoText = view.findViewById(R.id.info_text)
        mAlerts = view.findViewById(R.id.alerts)
    }

    /**
     * Callers create one instance per entry and call this once. Each call appends the entry's
     * alerts to the container and does not remove alerts added before.
     */
    fun setDeliveryInfoItem(item: DeliveryInfoItem) {
        mTitle.setVisible(item.title.isNotEmpty())
        mTitle.text = item.title
        setupText(mTitle, item.title)
        setupText(mSubtitle, item.subtitle)
        // Text wrapped in asterisks is highlighted with the alert info color
        mInfoText.text =
            SpannableUtil
                .spannableStringMaker(
                    item.content,
                    "\\*.*?\\*",
                    null,
                    ContextCompat.getColor(context, R.color.my_orders_alert_info),
                    "\\*"
                )
        setupAlerts(item.alerts)
    }

    /**
     * Null and empty text both hide the view.
     */
    private fun setupText(textView: TextView, text: String?) {
        textView.text = text
        textView.setVisible(!text.isNullOrEmpty())
    }

    private fun setupAlerts(alerts: List<Alert>) {
        if (alerts.isNotEmpty()) {
            alerts.forEach {
                val alertView = AlertView(context, null)
                alertView.setAlert(it)
                // An alert without a level keeps whatever level AlertView starts with.
                it.level?.let { level -> alertView.setLevel(level) }
                mAlerts.addView(alertView)
            }
            // The container is only ever switched to visible here. With no alerts, its visibility
            // stays as the layout defines it.
            mAlerts.visibility = View.VISIBLE
        }
    }
}
