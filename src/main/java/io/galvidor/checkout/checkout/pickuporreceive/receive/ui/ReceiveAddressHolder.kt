/*
 * Epoxy row that shows an address's recipient name and address text and forwards taps on its
 * change and add buttons to callbacks supplied by the caller.
 */
package io.galvidor.checkout.checkout.pickuporreceive.receive.ui

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setSafeOnClickListener

import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.Address
import io.galvidor.checkout.databinding.ReceiveAddressHolderBinding

@EpoxyModelClass(layout = R.layout.receive_address_holder)
abstract class ReceiveAddressHolder : BindingEpoxyModel<ReceiveAddressHolderBinding>({ inflater, parent, attachToParent ->
    ReceiveAddressHolderBinding.inflate(inflater, parent, attachToParent)
}) {

    // This must be set before `bind` runs, because reading an unset `lateinit` property throws;
    // `ReceiveController` sets it on each build.
    @EpoxyAttribute
    lateinit var address: Address

    @EpoxyAttribute
    lateinit var onChangeAddressButtonClick: () -> Unit

    @EpoxyAttribute
    lateinit var onAddAddressButtonClick: () -> Unit

    // Text and click listeners are assigned again on every bind, so a recycled view shows this
    // model's address rather than a previous model's address.
    override fun bind(binding: ReceiveAddressHolderBinding) {
        binding.nameAddressPrAddressHolder.text = address.recipientName
        binding.addressPrAddressHolder.text = address.address

        binding.changeAddressButtonPrAddressHolder.setSafeOnClickListener {
            onChangeAddressButtonClick.invoke()
        }

        binding.addAddressButtonPrAddressHolder.setSafeOnClickListener {
            onAddAddressButtonClick.invoke()
        }
    }
}
