/*
 * Binds one saved credit card into a row of the card list. The card widget shows the number,
 * issuer logo, formatted expiry, holder name and brand. An expired card gets a disabled card view,
 * a disabled radio button and a visible error text. Epoxy sets the three attributes before bind
 * runs; savedCreditCard is lateinit, so binding a model without it throws.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.choosecreditcard.ui

import android.view.View

import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.basic.CardBrand
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.formatValidateCard
import com.b2w.utils.extensions.setSafeOnClickListener

import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.util.getBrandedCardLogo
import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCard
import io.galvidor.checkout.databinding.CardsListHolderBinding

@EpoxyModelClass(layout = R.layout.cards_list_holder)
abstract class CardsListHolder : BindingEpoxyModel<CardsListHolderBinding>(CardsListHolderBinding::inflate) {

    @EpoxyAttribute
    var markAsChecked = false
    @EpoxyAttribute
    lateinit var savedCreditCard: SavedCreditCard
    @EpoxyAttribute
    var onClickListener: ((View) -> Unit)? = null

    override fun bind(binding: CardsListHolderBinding) {
        binding.run {
            creditCard.apply {
                number = savedCreditCard.number
                setIssuingLogo(getBrandedCardLogo(savedCreditCard.billingId))
                setExpirationDate(savedCreditCard.expirationDate.formatValidateCard())
                holderName = savedCreditCard.holderName
                brand = CardBrand.getById(savedCreditCard.brand)
                isEnabled = !savedCreditCard.isExpired
            }
            // isExpired drives both visibility and text, and the text is only set when the message
            // will show.
            messageError.isVisible = savedCreditCard.isExpired
            if (savedCreditCard.isExpired) {
                messageError.text = binding.creditCard.context.getString(R.string.card_has_expired, savedCreditCard.number)
            }
            radioButton.apply {
                isEnabled = !savedCreditCard.isExpired
                // The checked state comes from the controller's selected index, not from the tap
                // itself, so it only changes when models are rebuilt.
                isChecked = markAsChecked
                setSafeOnClickListener(onClickListener)
            }
        }
    }
}
