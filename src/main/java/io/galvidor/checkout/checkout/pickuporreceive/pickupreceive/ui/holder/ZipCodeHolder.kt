/*
 * Epoxy model that paints its root view with backgroundColor and shows zipcode in the address
 * field, formatted with the ZIPCODE mask.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder

import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.mask.MaskFormat

import io.galvidor.checkout.databinding.CheckoutAddressCepHolderBinding

abstract class ZipCodeHolder : BindingEpoxyModel<CheckoutAddressCepHolderBinding>(CheckoutAddressCepHolderBinding::inflate) {

    var backgroundColor = 0
    /**
     * Held as given and masked only in bind, so the model never keeps the formatted text.
     */
    var zipcode: String = ""

    override fun bind(binding: CheckoutAddressCepHolderBinding) {
        // This colours only this item's root view. The
        // default 0 is fully transparent.
        binding.root.setBackgroundColor(backgroundColor)
        binding.addressCepEt.setText(MaskEditUtil.mask(zipcode, MaskFormat.ZIPCODE))
    }
}
