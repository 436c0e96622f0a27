/*
 * Epoxy model that shows one line of HTML-formatted text in the payment section and forwards
 * clicks to onSectionTextClick. A change in text triggers a rebind, but a new callback instance
 * does not, because DoNotHash leaves the callback out of model equality.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.shared.ui

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setTextWithHtmlFormat
import io.galvidor.checkout.databinding.PaymentSectionTextHolderBinding

@EpoxyModelClass
abstract class PaymentSectionTextHolder : BindingEpoxyModel<PaymentSectionTextHolderBinding>(PaymentSectionTextHolderBinding::inflate) {

    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onSectionTextClick: () -> Unit

    override fun bind(binding: PaymentSectionTextHolderBinding) {
        binding.sectionText.apply {
            // The qualified this is needed because inside apply a bare text would refer to the
            // TextView's own text property.
            setTextWithHtmlFormat(this@PaymentSectionTextHolder.text)
            setSafeOnClickListener {
                onSectionTextClick()
            }
        }
    }
}
