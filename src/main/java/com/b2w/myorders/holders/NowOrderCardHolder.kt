/*
 * Epoxy model that renders one now-order card: bind fills the message view with text styled
 * through SpannableUtil and wires the primary button so a tap hands the card's primary CardButton
 * to the injected listener. The nested Holder looks up the three views once per inflated item
 * layout, so its fields are set before bind reads them. Both EpoxyAttribute fields must be
 * assigned before the model is bound, or the lateinit access throws.
 */
package com.b2w.myorders.holders

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.util.SpannableUtil
import com.b2w.dto.model.my_orders.CardButton
import com.b2w.dto.model.my_orders.NowOrderCard
import com.b2w.myorders.R

abstract class NowOrderCardHolder : EpoxyModelWithHolder<NowOrderCardHolder.Holder>() {

    @EpoxyAttribute
    lateinit var nowCard: NowOrderCard

    @EpoxyAttribute
    lateinit var onDeepLinkButtonClickListener: (CardButton) -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.item_my_orders_now
    }

    override fun bind(holder: Holder) {
        holder.message.text = getFormattedText(nowCard.message, holder.message.context)

        holder.primaryButtonText.text = nowCard.primaryButton.text
        // The lambda reads nowCard when tapped rather than when bound, so it sends whichever card
        // the model holds at that moment.
        holder.primaryButton.setOnClickListener {
            onDeepLinkButtonClickListener.invoke(nowCard.primaryButton)
        }
    }

    // Styles the parts of the text wrapped in asterisks and strips the asterisks
    private fun getFormattedText(text: String, context: Context): SpannableStringBuilder? {
        val robotoTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        // The lazy pattern matches each asterisk pair on its own, so "*a* and *b*" gives two
        // matches instead of one running from the first asterisk to the last.
        return SpannableUtil.spannableStringMaker(text, "\\*.*?\\*", robotoTypeface, ContextCompat.getColor(context, R.color.text_color_light_black), "\\*")
    }

    class Holder : EpoxyHolder() {
        lateinit var message: TextView
        lateinit var primaryButton: View
        lateinit var primaryButtonText: TextView

        override fun bindView(itemView: View) {
            message = itemView.findViewById(R.id.message)
            primaryButton = itemView.findViewById(R.id.primary_button)
            primaryButtonText = itemView.findViewById(R.id.primary_button_text)
        }
    }
}
