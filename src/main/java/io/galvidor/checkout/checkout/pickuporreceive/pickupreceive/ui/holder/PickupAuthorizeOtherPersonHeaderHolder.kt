package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder

import com.b2w.uicomponents.epoxy.BindingEpoxyModel

import io.galvidor.checkout.databinding.PickupAuthorizeOtherPersonHeaderHolderBinding

abstract class PickupAuthorizeOtherPersonHeaderHolder : BindingEpoxyModel<PickupAuthorizeOtherPersonHeaderHolderBinding>(PickupAuthorizeOtherPersonHeaderHolderBinding::inflate) {

    var mIsChecked: Boolean = false
    lateinit var onCheckedChangeListener: (Boolean) -> Unit

    override fun bind(binding: PickupAuthorizeOtherPersonHeaderHolderBinding) {
        with(binding) {
            // The old listener is removed and the state restored before this model's listener is
            // attached, so writing mIsChecked is not reported to any onCheckedChangeListener.
            pickupAuthorizeSwitch.setOnCheckedChangeListener(null)
            pickupAuthorizeSwitch.isChecked = mIsChecked
            pickupAuthorizeSwitch.setOnCheckedChangeListener { _, isChecked -> onCheckedChangeListener(isChecked) }
        }
    }
}
