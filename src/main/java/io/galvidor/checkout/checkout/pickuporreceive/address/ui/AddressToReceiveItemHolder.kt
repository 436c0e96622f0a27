/*
 * Epoxy model that renders one delivery address row and forwards select and edit taps to
 * callbacks. When canSelectItem is false, every text is drawn in the disabled color and taps on
 * the row are ignored. Only the first entry in address.alerts drives the alert banner and the
 * click gate. The row is selectable only when canSelectItem is true and that first alert, if
 * present, is not error level. The edit button stays active regardless.
 */
package io.galvidor.checkout.checkout.pickuporreceive.address.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.mask.MaskFormat
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.Address
import io.galvidor.checkout.databinding.AddressToReceiveItemHolderBinding

@EpoxyModelClass(layout = R.layout.address_to_receive_item_holder)
abstract class AddressToReceiveItemHolder :
    BindingEpoxyModel<AddressToReceiveItemHolderBinding>(AddressToReceiveItemHolderBinding::inflate) {

    @EpoxyAttribute
    lateinit var address: Address

    /**
     * Defaults to true, so a row is selectable unless the builder sets false.
     */
    @EpoxyAttribute
    var canSelectItem: Boolean = true

    @EpoxyAttribute
    lateinit var onEditAddress: () -> Unit

    @EpoxyAttribute
    lateinit var onSelectAddress: () -> Unit

    override fun bind(binding: AddressToReceiveItemHolderBinding) {

        // Street line, zip code and city/state all go through setTextDescription, so they share
        // the enabled or disabled color.
        binding.descriptionAddressToReceiveItem.setTextDescription(getAddressDescription())
        // The raw zip code is formatted by MaskEditUtil with the ZIPCODE pattern before display.
        binding.zipcodeAddressToReceiveItem.setTextDescription(
            MaskEditUtil.mask(
                address.zipCode,
                MaskFormat.ZIPCODE
            )
        )
        binding.cityAndStateAddressToReceiveItem.setTextDescription(getCityAndStateDescription())

        // The recipient name uses R.color.gray when enabled, unlike the checkout_gray_darker used
        // for the description lines.
        binding.nameAddressToReceiveItem.apply {
            text = address.recipientName
            setTextColor(
                ContextCompat.getColor(
                    this.context,
                    if (canSelectItem) R.color.gray else R.color.checkout_disable_color
                )
            )
        }

        // True when alerts is null or empty, so an address without alerts stays clickable;
        // otherwise it takes the first alert's getLevelNotError result.
        val isErrorLevelAlert = address.alerts?.firstOrNull()?.getLevelNotError() ?: true
        binding.constraintAddressToReceiveItem.apply {
            setOnClickListener {
                // Both conditions are checked at tap time, so a blocked row silently does nothing.
                if (canSelectItem && isErrorLevelAlert) onSelectAddress()
            }
        }

        // The banner is explicitly hidden when there is no first alert, because a reused view may
        // still show a previous row's alert.
        address.alerts?.firstOrNull()?.also {
            binding.checkoutAlertView.root.apply {
                setVisible(true)
                backgroundTintList = it.getLevelColor(context)
                findViewById<TextView>(R.id.title_checkout_alert_view)?.text = it.message
            }
        } ?: binding.checkoutAlertView.root.setVisible(false)

        binding.editButtonAddressToReceiveItem.setSafeOnClickListener {
            onEditAddress()
        }
    }

    private fun getAddressDescription(): String {
        // Plain concatenation, e.g. street "Rua A", number "10", reference "apt 2", neighborhood
        // "Centro" gives "Rua A, 10 - apt 2, Centro".
        return address.street + ", " + address.number + " - " + address.reference + ", " + address.neighborhood
    }

    private fun getCityAndStateDescription(): String {
        return address.city + " - " + address.state
    }

    /**
     * Sets the text and picks its color from canSelectItem through textColorDisable.
     */
    private fun TextView.setTextDescription(text: String) {
        this.text = text
        this.setTextColor(ContextCompat.getColor(this.context, textColorDisable()))
    }

    private fun textColorDisable(): Int =
        if (canSelectItem) R.color.checkout_gray_darker else R.color.checkout_disable_color
}
