/*
 * An Epoxy model that shows an AlertCard as a message with one action. The holder finds the two
 * text views, and bind fills them. A tap on the action either dismisses the alert or forwards its
 * primary button as a deep link. The alert and both callbacks must be assigned before bind runs.
 */
package com.b2w.myorders.holders

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.util.SpannableUtil
import com.b2w.dto.model.my_orders.AlertCard
import com.b2w.dto.model.my_orders.CardButton
import com.b2w.myorders.R

abstract class AlertCardHolder : EpoxyModelWithHolder<AlertCardHolder.Holder>() {

  /**
   * The click lambda reads this property when the user taps, not when bind runs, so it uses
   * whichever alert is assigned at that moment.
   */
  lateinit var alert: AlertCard
  lateinit var onDeepLinkButtonClickListener: (CardButton) -> Unit
  lateinit var onDismissAlertClickListener: (AlertCard) -> Unit

  override fun getDefaultLayout(): Int = R.layout.item_my_orders_alert_card

  override fun bind(holder: Holder) {
    holder.message.text = getFormattedText(alert.message, holder.message.context)
    holder.acceptMessage.text = alert.primaryButton.text
    holder.acceptMessage.setOnClickListener {
      // A "DISMISS" url closes the alert instead of opening a deep link
      if (alert.primaryButton.url == "DISMISS") {
        onDismissAlertClickListener.invoke(alert)
      } else {
        onDeepLinkButtonClickListener.invoke(alert.primaryButton)
      }
    }
  }

  class Holder : EpoxyHolder() {

    lateinit var message: TextView
    lateinit var acceptMessage: TextView

    override fun bindView(itemView: View) {
      message = itemView.findViewById(R.id.message)
      acceptMessage = itemView.findViewById(R.id.accept_text)
    }
  }

  // Text between asterisks is rendered in medium weight and the asterisks are removed
  private fun getFormattedText(text: String, context: Context): SpannableStringBuilder? {
    val typeFaceBold = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    // The pattern is non-greedy, so each pair of asterisks is marked on its own. For example, "*a*
    // and *b*" gives two medium spans, not one that also covers " and ".
    return SpannableUtil.spannableStringMaker(
      text, "\\*.*?\\*",
      typeFaceBold, ContextCompat.getColor(context, R.color.text_color_light_black),
      "\\*"
    )
  }
}
