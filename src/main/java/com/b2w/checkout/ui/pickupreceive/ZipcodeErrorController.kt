/*
 * Builds an Epoxy list for a zipcode error: the zipcode, an alert whose level and text depend on
 * the error subtype, and buttons whose clicks go to the INonRegisteredZipCodeActions given at
 * construction. setupError stores the error and zipcode, then asks Epoxy to rebuild, and
 * buildModels reads that shared state.
 */
package com.b2w.checkout.ui.pickupreceive

import com.airbnb.epoxy.EpoxyController
import com.b2w.checkout.R
import com.b2w.checkout.model.AlertLevel
import com.b2w.checkout.ui.pickupreceive.holder.AlertMessageHolder_
import com.b2w.checkout.ui.pickupreceive.holder.CheckoutButtonHolder_
import com.b2w.checkout.ui.pickupreceive.holder.ZipCodeHolder_
import com.b2w.checkout.ui.pickupreceive.receive.ReceiveState
import com.b2w.uicomponents.SpacingHolder_

internal class ZipcodeErrorController(
    private val alertBackgroundColor: Int,
    private val nonRegisteredZipCodeActions: INonRegisteredZipCodeActions
) : EpoxyController() {

    /**
     * Null until setupError runs, so until then buildModels adds no models and the list stays
     * empty.
     */
    private var error: ReceiveState.ZipcodeError? = null
    private var mZipcode = ""


    override fun buildModels() {
        // Each model gets a fixed id, so Epoxy matches rows across rebuilds by these ids.
        error?.let {
            SpacingHolder_()
                .id("zip_code_holder_margin_top")
                .height(24)
                .addTo(this)

            ZipCodeHolder_()
                .id("zip_code_holder")
                .backgroundColor(alertBackgroundColor)
                .zipcode(mZipcode)
                .addTo(this)

            // These spacers take alertBackgroundColor, so the band from the zipcode row through
            // the alert shares one color, while the outer spacers have none.
            SpacingHolder_()
                .id("alert_message_holder_margin_top")
                .height(16)
                .color(alertBackgroundColor)
                .addTo(this)

            renderAlert(it)

            SpacingHolder_()
                .id("alert_message_holder_margin_bottom")
                .height(16)
                .color(alertBackgroundColor)
                .addTo(this)

            renderActions(it)
        }
    }

    /**
     * The first button depends on the subtype: NoAddressWithZipcodeError offers to register an
     * address for this zipcode, CantDeliveryError offers to register a new address, and any other
     * subtype gets none. The saved-addresses button is always added.
     */
    private fun renderActions(zipcodeError: ReceiveState.ZipcodeError) {
        SpacingHolder_()
            .id("first_margin")
            .height(16)
            .addTo(this)
        if (zipcodeError is ReceiveState.ZipcodeError.NoAddressWithZipcodeError) {
            CheckoutButtonHolder_()
                .id("register_address_for_zipcode")
                .icon(R.drawable.ic_plus)
                .title(R.string.register_new_address_for_postal_code)
                .onItemViewClickLister {
                    nonRegisteredZipCodeActions.onRegisterAddressForZipCode()
                }
                .addTo(this)
        } else if (zipcodeError is ReceiveState.ZipcodeError.CantDeliveryError) {
            CheckoutButtonHolder_()
                .id("register_new_address")
                .icon(R.drawable.ic_plus)
                .title(R.string.register_new_address)
                .onItemViewClickLister {
                    nonRegisteredZipCodeActions.onRegisterAddress()
                }
                .addTo(this)
        }
        SpacingHolder_()
            .id("second_margin")
            .height(8)
            .addTo(this)
        CheckoutButtonHolder_()
            .id("see_registered_addresses")
            .icon(R.drawable.ic_pin_hollow)
            .title(R.string.see_registered_addresses)
            .onItemViewClickLister {
                nonRegisteredZipCodeActions.onSeeSavedAddressesClick()
            }
            .addTo(this)
    }

    /**
     * Only these two subtypes add an alert, at WARNING or ERROR level. They share one id, since
     * only one branch runs per build. For another subtype no alert is added, but the colored
     * spacers around it still are.
     */
    private fun renderAlert(zipcodeError: ReceiveState.ZipcodeError) {
        if (zipcodeError is ReceiveState.ZipcodeError.NoAddressWithZipcodeError) {
            AlertMessageHolder_()
                .id("alert_message_holder")
                .alertLevel(AlertLevel.WARNING)
                .alertMessage("Cadastre um endereço para o CEP $mZipcode ou escolha um endereço salvo")
                .backgroundColor(alertBackgroundColor)
                .addTo(this)
        } else if (zipcodeError is ReceiveState.ZipcodeError.CantDeliveryError) {
            AlertMessageHolder_()
                .id("alert_message_holder")
                .alertLevel(AlertLevel.ERROR)
                .alertMessage("Poxa, a entrega não pode ser feita nesse endereço. Escolha outro endereço salvo ou cadastre um novo.")
                .backgroundColor(alertBackgroundColor)
                .addTo(this)
        }
    }

    /**
     * Both fields are set before requestModelBuild, so the rebuild sees the error together with
     * its zipcode, which the alert text embeds.
     */
    fun setupError(error: ReceiveState.ZipcodeError, zipcode: String) {
        this.mZipcode = zipcode
        this.error = error
        requestModelBuild()
    }
}
