/*
 * Renders the Ame payment option header as an Epoxy row, with a description taken from an
 * HTML-formatted string resource and a "more details" line whose tail is a tappable link. bindView
 * caches the two TextViews and the item view's Context, and bind uses them to load resources,
 * colour the link span and attach it. A tap on the link calls onMoreDetailsClick, which is
 * lateinit and so must be set before bind runs.
 */
package com.b2w.productpage.viewholder.paymentoptions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.utils.extensions.setTextWithHtmlFormat

@EpoxyModelClass
abstract class AmePaymentOptionHeaderHolder : EpoxyModelWithHolder<AmePaymentOptionHeaderHolder.Holder>() {

  @EpoxyAttribute
  lateinit var onMoreDetailsClick: () -> Unit

  override fun getDefaultLayout() = R.layout.holder_ame_payment_option_header

  override fun bind(holder: Holder) {
    // The string must be at least ten characters long, because the span below starts at length
    // minus 10 and would otherwise get a negative start index.
    val moreDetailsText = holder.mContext.getString(R.string.ame_payment_option_more_details)

    val spannableString = SpannableString(moreDetailsText)

    val clickableSpan = object : ClickableSpan() {
      override fun onClick(view: View) {
        onMoreDetailsClick()
      }

      // Paints the link in the ame colour and turns off the default underline, so the link looks
      // like the brand colour instead of the theme's link style.
      override fun updateDrawState(tpState: TextPaint) {
        tpState.apply {
          color = ContextCompat.getColor(holder.mContext, R.color.ame_color)
          isUnderlineText = false
        }
      }
    }
    val subDescription = holder.mContext.getString(R.string.ame_payment_option_description)
    holder.amePaymentOptionDescription.setTextWithHtmlFormat(subDescription)

    // Only the last 10 characters of the text act as the link
    spannableString.setSpan(
      clickableSpan, moreDetailsText.length - 10,
      moreDetailsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and the
    // link would not respond.
    holder.amePaymentOptionMoreDetails.movementMethod = LinkMovementMethod.getInstance()
    holder.amePaymentOptionMoreDetails.text = spannableString
  }

  inner class Holder : EpoxyHolder() {

    lateinit var amePaymentOptionMoreDetails: TextView
    lateinit var amePaymentOptionDescription: TextView
    /**
     * Kept from the item view so that bind can resolve strings and colours without a separate
     * Context.
     */
    lateinit var mContext: Context
    override fun bindView(itemView: View) {
      amePaymentOptionMoreDetails = itemView.findViewById(R.id.ame_payment_option_more_details)
      amePaymentOptionDescription = itemView.findViewById(R.id.ame_payment_option_description)
      mContext = itemView.context
    }
  }
}
