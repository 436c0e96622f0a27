/*
 * An Epoxy model that fills the pickup address layout from one Store: its name, its address, and a
 * distance badge. Taps on the schedules and change-address buttons are forwarded to the two
 * lambdas. Those lambdas and store are lateinit, so all three must be set before bind runs.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickup.ui

import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.checkout.shared.domain.model.store.Store
import io.galvidor.checkout.databinding.PickupAddressHolderBinding

abstract class PickupStoreHolder : BindingEpoxyModel<PickupAddressHolderBinding>(
  bindingInflater = PickupAddressHolderBinding::inflate
) {

  lateinit var store: Store

  lateinit var onChangeStoreButtonClick: () -> Unit

  lateinit var onShowSchedulesClick: (Store) -> Unit

  override fun bind(binding: PickupAddressHolderBinding): Unit = binding.run {
    nameAddressPrAddressHolder.text = store.name
    addressPrAddressHolder.text = store.address
    buttonShowSchedules.setSafeOnClickListener { onShowSchedulesClick(store) }

    with(distanceBadgePrAddressHolder) {
      // A blank distance hides the badge, but the text is still assigned.
      setVisible(store.distance.distance.isNotBlank())
      text = store.distance.distance
    }

    changeAddressButtonPrAddressHolder.setOnClickListener {
      onChangeStoreButtonClick()
    }
  }
}
