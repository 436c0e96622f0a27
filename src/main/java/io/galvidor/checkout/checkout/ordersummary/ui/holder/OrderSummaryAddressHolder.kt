/*
 * Epoxy model that binds a delivery address row of the order summary: bind copies address.address
 * and freight.eta.text into the view binding and toggles the header, recipient and prime delivery
 * views from the attributes. address and freight are lateinit, so both must be set before bind
 * runs.
 */
package io.galvidor.checkout.checkout.ordersummary.ui.holder

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.Address
import io.galvidor.checkout.checkout.shared.domain.model.Freight
import io.galvidor.checkout.databinding.OrderSummaryAddressHolderBinding

@EpoxyModelClass(layout = R.layout.order_summary_address_holder)
abstract class OrderSummaryAddressHolder :
  BindingEpoxyModel<OrderSummaryAddressHolderBinding>(OrderSummaryAddressHolderBinding::inflate) {

  @EpoxyAttribute @ColorRes var backgroundColor: Int? = null
  @EpoxyAttribute lateinit var address: Address
  @EpoxyAttribute lateinit var freight: Freight
  @EpoxyAttribute var recipientName: String? = null
  @EpoxyAttribute var showHeaderTitle: Boolean? = false

  override fun bind(binding: OrderSummaryAddressHolderBinding) {
    // A null showHeaderTitle counts as false, so the header stays hidden.
    binding.orderSummaryAddressHeaderTitle.setVisible(showHeaderTitle == true)

    binding.orderSummaryAddressReceiver.apply {
      // Hidden for null, empty or whitespace-only names, for example "  ".
      setVisible(!recipientName.isNullOrBlank())
      text = recipientName
    }

    binding.orderSummaryAddressValue.text = address.address
    binding.orderSummaryAddressDeliveryTime.text = freight.eta.text

    binding.orderSummaryAddressPrimeDelivery.setVisible(freight.isPrimeDelivery())

    binding.orderSummaryAddressHolder.apply {
      // A null value leaves the background untouched; otherwise the color resource id is resolved
      // against the view's context.
      backgroundColor?.let { setBackgroundColor(ContextCompat.getColor(context, it)) }
    }
  }
}
