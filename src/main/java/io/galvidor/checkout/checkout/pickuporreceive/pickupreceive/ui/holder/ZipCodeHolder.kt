package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder

import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.mask.MaskFormat

import io.galvidor.checkout.databinding.CheckoutAddressCepHolderBinding

abstract class ZipCodeHolder : BindingEpoxyModel<CheckoutAddressCepHolderBinding>(CheckoutAddressCepHolderBinding::inflate) {

    var backgroundColor = 0
    var zipcode: String = ""

    override fun bind(binding: CheckoutAddressCepHolderBinding) {
        // This colours rootView, the top of the attached hierarchy, not only this item. The
        // default 0 is fully transparent.
        binding.root.rootView.setBackgroundColor(backgroundColor)
        binding.addressCepEt.setText(MaskEditUtil.mask(zipcode, MaskFormat.ZIPCODE))
    }
}
