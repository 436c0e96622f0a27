/*
 * Epoxy controller for the screen shown when a zip code can't be served: it shows the zip code, an
 * alert and action buttons. Nothing renders until setupError stores the error and zip code and
 * requests a rebuild. buildModels first lays out a band tinted with the alert color, holding the
 * zip code, the alert and its margins. renderActions then adds untinted buttons. Both helpers
 * choose their text and buttons by error subtype and report clicks through
 * INonRegisteredZipCodeActions.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui

import android.content.res.Resources
import androidx.annotation.ColorInt
import com.airbnb.epoxy.EpoxyController
import com.b2w.uicomponents.SpacingHolder_
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder.AlertMessageHolder_
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder.CheckoutButtonHolder_
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder.ZipCodeHolder_
import io.galvidor.checkout.checkout.pickuporreceive.receive.util.ReceiveState.ZipcodeError
import io.galvidor.checkout.checkout.shared.domain.model.AlertLevel

class ZipcodeErrorController(
    private val resources: Resources,
    @ColorInt private val alertBackgroundColor: Int,
    private val nonRegisteredZipCodeActions: INonRegisteredZipCodeActions
) : EpoxyController() {

    /**
     * Shown in the zip code holder and inserted into the unregistered-zip-code warning.
     */
    private var mZipcode: String = ""
    /**
     * While this is null, buildModels adds no models, so the list stays empty.
     */
    private var error: ZipcodeError? = null

    override fun buildModels() {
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

            // These two spacings take the alert color, so the tinted band runs unbroken from the
            // zip code through the alert.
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

            // The action spacings get no color, which ends the tinted band.
            renderActions(it)
        }
    }

    /**
     * The first margin separates the tinted band from the buttons.
     */
    private fun renderActions(zipcodeError: ZipcodeError) {
        SpacingHolder_()
            .id("first_margin")
            .height(16)
            .addTo(this)

        // NoAddressWithZipcodeError offers to register an address for this zip code, and
        // CantDeliveryError offers to register a new address. Any other subtype adds no button
        // here, so the two margins end up next to each other.
        when (zipcodeError) {
            is ZipcodeError.NoAddressWithZipcodeError -> {
                CheckoutButtonHolder_()
                    .id("register_address_for_zipcode")
                    .icon(R.drawable.ic_red_plus)
                    .title(R.string.register_new_address_for_postal_code)
                    .onItemViewClickLister {
                        nonRegisteredZipCodeActions.onRegisterAddressForZipCode()
                    }
                    .addTo(this)
            }
            is ZipcodeError.CantDeliveryError -> {
                CheckoutButtonHolder_()
                    .id("register_new_address")
                    .icon(R.drawable.ic_red_plus)
                    .title(R.string.register_new_address)
                    .onItemViewClickLister {
                        nonRegisteredZipCodeActions.onRegisterAddress()
                    }
                    .addTo(this)
            }
        }

        SpacingHolder_()
            .id("second_margin")
            .height(8)
            .addTo(this)

        // Added for every error, after the subtype-specific button.
        CheckoutButtonHolder_()
            .id("see_registered_addresses")
            .icon(R.drawable.ic_red_map_pin)
            .title(R.string.see_registered_addresses)
            .onItemViewClickLister {
                nonRegisteredZipCodeActions.onSeeSavedAddressesClick()
            }
            .addTo(this)
    }

    /**
     * Both branches use the same model id, which stays unique because each build takes only one
     * branch.
     */
    private fun renderAlert(zipcodeError: ZipcodeError) {
        when (zipcodeError) {
            is ZipcodeError.NoAddressWithZipcodeError -> {
                // Warning level; the message includes mZipcode.
                AlertMessageHolder_()
                    .id("alert_message_holder")
                    .alertLevel(AlertLevel.WARNING)
                    .alertMessage(resources.getString(R.string.unregistered_zipcode_message, mZipcode))
                    .backgroundColor(alertBackgroundColor)
                    .addTo(this)
            }
            is ZipcodeError.CantDeliveryError -> {
                AlertMessageHolder_()
                    .id("alert_message_holder")
                    .alertLevel(AlertLevel.ERROR)
                    .alertMessage(resources.getString(R.string.error_not_reachable_receive_address))
                    .backgroundColor(alertBackgroundColor)
                    .addTo(this)
            }
        }
    }

    /**
     * Both fields are set before requestModelBuild, so the rebuild sees a matching error and zip
     * code.
     */
    fun setupError(error: ZipcodeError, zipcode: String) {
        this.mZipcode = zipcode
        this.error = error
        requestModelBuild()
    }
}
