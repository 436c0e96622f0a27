/*
 * Epoxy model for one saved credit card row. bind copies the card's fields into the
 * CreditCardView, dims expired cards and shows an error text for them, and sets the radio button's
 * state. Both the radio button and the card view report the row's index through onSelectedCard
 * after a short delay. The Holder finds the views once in bindView. bind reads savedCreditCard and
 * onSelectedCard, which are lateinit, so both must be set before the model is bound.
 */
package com.b2w.checkout.ui.creditcardpayment.savedcard.list

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.savedcreditcard.SavedCreditCard
import com.b2w.checkout.utils.formatValidateCard
import com.b2w.uicomponents.basic.CreditCardView
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class CardsListHolder : EpoxyModelWithHolder<CardsListHolder.Holder>() {

    @EpoxyAttribute
    lateinit var savedCreditCard: SavedCreditCard

    @EpoxyAttribute
    var indexPosition: Int? = null

    @EpoxyAttribute
    var markAsChecked: Boolean = false

    /**
     * Both click listeners share this Runnable. If indexPosition was never set it does nothing, so
     * such a row never reports a selection.
     */
    private val onClick: Runnable = Runnable {
        indexPosition?.let { onSelectedCard(it) }
    }

    @EpoxyAttribute
    lateinit var onSelectedCard: (Int) -> Unit

    override fun bind(holder: Holder) {
        holder.creditCardView.run {
            setCardNumber(savedCreditCard.number)
            setBillingId(savedCreditCard.billingId)
            setNewValidity(formatValidateCard(savedCreditCard.expirationDate))
            setHolderName(savedCreditCard.holderName)
            setBrand(savedCreditCard.brand)
        }

        // Each branch sets the text visibility and the alpha, so a recycled view that last showed
        // an expired card is reset when it is bound to a valid one.
        if (savedCreditCard.isExpired) {
            holder.txtMsgError.text = holder.context.getString(
                R.string.card_has_expired,
                savedCreditCard.number
            )
            holder.txtMsgError.setVisible(true)
            holder.creditCardView.alpha = 0.4f
        } else {
            holder.txtMsgError.setVisible(false)
            holder.creditCardView.alpha = 1.0f
        }

        holder.rdSelectCard.run {
            // An expired card cannot be selected: the radio is disabled and both listeners below
            // check isExpired again before posting.
            isEnabled = !savedCreditCard.isExpired
            isChecked = markAsChecked
            setSafeOnClickListener {
                if (!savedCreditCard.isExpired) {
                    // The selection reaches onSelectedCard ON_CLICK_DELAY (200 ms) later, through
                    // the clicked view's postDelayed, not at once.
                    it.postDelayed(onClick, ON_CLICK_DELAY)
                }
            }
        }

        holder.creditCardView.setSafeOnClickListener {
            if (!savedCreditCard.isExpired) {
                // A tap on the card view does not pass through the radio button, so the radio is
                // checked here by hand before the delayed report.
                holder.rdSelectCard.isChecked = true
                it.postDelayed(onClick, ON_CLICK_DELAY)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.cards_list_holder

    /**
     * The lateinit view fields are filled only in bindView. Reading them before that throws.
     */
    inner class Holder : BaseEpoxyHolder() {
        lateinit var constraintCardsList: ConstraintLayout
        lateinit var creditCardView: CreditCardView
        lateinit var rdSelectCard: RadioButton
        lateinit var txtMsgError: TextView
        lateinit var context: Context

        override fun bindView(itemView: View) {
            constraintCardsList = itemView.findViewById(R.id.constraint_cards_list)
            creditCardView = itemView.findViewById(R.id.credit_card_view_list)
            rdSelectCard = itemView.findViewById(R.id.rd_select_card)
            txtMsgError = itemView.findViewById(R.id.txt_msg_error)
            context = itemView.context
        }
    }

    companion object {
        /**
         * Milliseconds, as passed to postDelayed.
         */
        private const val ON_CLICK_DELAY = 200L
    }
}
