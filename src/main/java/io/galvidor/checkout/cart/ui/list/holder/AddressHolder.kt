/*
 * Epoxy model that shows the address text and a tappable area that calls onChangeAddressClick, if
 * one is set. The address is lateinit, so it must be assigned before bind runs.
 */
package io.galvidor.checkout.cart.ui.list.holder

import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setSafeOnClickListener
import io.galvidor.checkout.databinding.CartAddressHolderBinding

abstract class AddressHolder : BindingEpoxyModel<CartAddressHolderBinding>(
    bindingInflater = CartAddressHolderBinding::inflate
) {

    lateinit var address: String

    var onChangeAddressClick: (() -> Unit)? = null

    override fun bind(binding: CartAddressHolderBinding) = with(binding) {
        tvAddress.text = address
        viewExpandAddressBottomsheet.setSafeOnClickListener { onChangeAddressClick?.invoke() }
    }
}
