/*
 * Shows the two actions offered when the zip code has no registered address and forwards each
 * button tap to its own callback. One button registers a new address and the other opens the saved
 * addresses.
 */
package com.b2w.checkout.ui.pickupreceive.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.utils.BaseEpoxyHolder
import com.google.android.material.button.MaterialButton

@EpoxyModelClass
abstract class NonRegisteredZipCodeActionsHolder : EpoxyModelWithHolder<NonRegisteredZipCodeActionsHolder.Holder>() {

	@EpoxyAttribute
	lateinit var onRegisterAddressForZipCode: () -> Unit

	@EpoxyAttribute
	lateinit var onSeeRegisteredAddresses: () -> Unit

	/**
	 * Both listeners are reassigned on every bind, so a recycled view always calls the callbacks
	 * of the model bound to it now.
	 */
	override fun bind(holder: Holder) {
		holder.registerNewAddressBtn
				.setOnClickListener { onRegisterAddressForZipCode() }

		holder.seeSavedAddressesBtn
				.setOnClickListener { onSeeRegisteredAddresses() }
	}

	override fun getDefaultLayout() = R.layout.checkout_non_registered_address_actions_holder

	inner class Holder : BaseEpoxyHolder() {

		val registerNewAddressBtn by bind<MaterialButton>(R.id.register_new_address_btn)

		val seeSavedAddressesBtn by bind<MaterialButton>(R.id.see_saved_addresses_btn)
	}
}
