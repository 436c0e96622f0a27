/*
 * Epoxy model for the in-store buy button and an optional quantity selector. bind passes
 * mIsLoading to the button, sends clicks to onO2OBuyButtonClick, and shows the selector only when
 * the offer allows a selection and the config flag is on. offer and both lambdas are lateinit and
 * must be assigned before bind.
 */
package com.b2w.productpage.viewholder.stores

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.model.product.Offer
import com.b2w.productpage.utils.PDPConfigHelper
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.extensions.setVisible

abstract class O2OBuyButtonHolder : EpoxyModelWithHolder<O2OBuyButtonHolder.Holder>() {

    lateinit var offer: Offer
    /**
     * Used both to choose the plural form and as the number shown, so 1 picks the singular entry
     * and 3 the plural.
     */
    var quantity = 1
    var mIsLoading = false
    lateinit var onO2OBuyButtonClick: () -> Unit
    lateinit var quantityOnClick: (Int?) -> Unit

    override fun getDefaultLayout() = R.layout.holder_o2o_buy_button

    override fun bind(holder: Holder) {
        holder.o2oBuyButton.setIsLoading(mIsLoading)
        holder.o2oBuyButton.setOnClickListener {
            // The flag is read when the tap happens, so taps made while loading are ignored.
            if (!mIsLoading) {
                onO2OBuyButtonClick()
            }
        }
        setupQuantitySelector(holder)
    }

    private fun setupQuantitySelector(holder: Holder) {
        if (shouldShowQuantitySelector()) {
            holder.quantitySelector.setVisible(true)

            holder.quantitySelectorText.text = holder.mContext.resources.getQuantityString(
                    R.plurals.quantity_selector_plurals, quantity, quantity)

            holder.quantitySelector.setOnClickListener{
                // Sends the offer's maximum so the receiver can bound its choice; the current
                // quantity is not passed.
                quantityOnClick(offer.maxQuantitySelectable)
            }
        } else {
            holder.quantitySelector.setVisible(false)
        }
    }

    private fun shouldShowQuantitySelector(): Boolean {
        // A maximum of zero or less hides the selector even when the flag is on.
        return offer.maxQuantitySelectable > 0 && PDPConfigHelper.QUANTITY_SELECTOR_ENABLED
    }

    inner class Holder : EpoxyHolder() {

        lateinit var mContext: Context

        lateinit var o2oBuyButton: B2WButton
        lateinit var quantitySelector: CardView
        lateinit var quantitySelectorText: TextView

        override fun bindView(itemView: View) {
            mContext = itemView.context

            o2oBuyButton = itemView.findViewById(R.id.o2o_buy_button)
            quantitySelector = itemView.findViewById(R.id.quantity_selector)
            quantitySelectorText = itemView.findViewById(R.id.quantity_selector_button_text)
        }
    }
}
