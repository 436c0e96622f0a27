/*
 * Epoxy model for a purchase history card. bind picks an illustration by card type, formats the
 * message with highlighted spans and wires up the primary button. The Holder looks up its three
 * views in bindView, and bind then reads those cached references. A button tap sends
 * card.primaryButton to onClick, and for one card type it first records an analytics event.
 */
package com.b2w.myorders.holders

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.util.SpannableUtil
import com.b2w.dto.model.my_orders.CardButton
import com.b2w.dto.model.my_orders.PhysicalPurchaseHistoryCard
import com.b2w.myorders.R
import com.b2w.myorders.utils.MyOrdersAnalytics
import io.galvidor.red.REDButton

@EpoxyModelClass
abstract class PhysicalPurchaseHistoryCardHolder: EpoxyModelWithHolder<PhysicalPurchaseHistoryCardHolder.Holder>() {

    @EpoxyAttribute
    lateinit var card: PhysicalPurchaseHistoryCard

    @EpoxyAttribute
    lateinit var onClick: (cardButton: CardButton) -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.item_physical_purchase_history
    }

    override fun bind(holder: Holder) {
        with(holder) {
            // Only the exact type NOW_ORDER_TRACKING gets the market illustration. Every other
            // type, including an unknown one, falls back to the other drawable.
            val illustrationRes = if (card.type == "NOW_ORDER_TRACKING") {
                R.drawable.ic_my_orders_physical_purchase_history_market
            } else {
                R.drawable.ic_my_orders_physical_purchase_history_lasa
            }

            illustration.setImageDrawable(
                ContextCompat.getDrawable(this.illustration.context, illustrationRes)
            )

            // Text between asterisks is highlighted with a medium font and darker color
            message.text = SpannableUtil.spannableStringMaker(
                card.message,
                "\\*.*?\\*",
                Typeface.create("sans-serif-medium", Typeface.NORMAL),
                ContextCompat.getColor(message.context, R.color.text_color_light_black),
                "\\*"
            )
            button.text = card.primaryButton.text
            // A new listener is set on each bind, which replaces the one left by a previous card
            // in a recycled view. The analytics call runs before onClick, so the event is recorded
            // before the caller handles the button.
            button.setOnClickListener {
                if (card.type == "LASA_HISTORY") {
                    MyOrdersAnalytics.trackLASAHistory()
                }

                onClick(card.primaryButton)
            }
        }
    }

    /**
     * Caches view references. bindView must run before bind reads these lateinit fields, or they
     * throw UninitializedPropertyAccessException.
     */
    class Holder : EpoxyHolder() {

        lateinit var illustration: ImageView
        lateinit var message: TextView
        lateinit var button: REDButton

        override fun bindView(itemView: View) {
            illustration = itemView.findViewById(R.id.illustration)
            message = itemView.findViewById(R.id.message)
            button = itemView.findViewById(R.id.primary_button)
        }
    }
}
