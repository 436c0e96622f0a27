package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder

import com.b2w.uicomponents.epoxy.BindingEpoxyModel

import io.galvidor.checkout.databinding.PickupAuthorizeOtherPersonHeaderHolderBinding

abstract class PickupAuthorizeOtherPersonHeaderHolder : BindingEpoxyModel<PickupAuthorizeOtherPersonHeaderHolderBinding>(PickupAuthorizeOtherPersonHeaderHolderBinding::inflate) {

    var mIsChecked: Boolean = false
    lateinit var onCheckedChangeListener: (Boolean) -> Unit

    override fun bind(binding: PickupAuthorizeOtherPersonHeaderHolderBinding) {
        with(binding) {
            // The state is restored before this model's listener is attached, so writing
            // mIsChecked is not reported to onCheckedChangeListener.
            pickupAuthorizeSwitch.isChecked = mIsChecked
            pickupAuthorizeSwitch.setOnCheckedChangeListener { _, isChecked -> onCheckedChangeListener(isChecked) }
        }
    }
}
