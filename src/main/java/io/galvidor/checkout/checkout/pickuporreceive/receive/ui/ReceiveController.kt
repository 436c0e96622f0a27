/*
 * Builds the receive-address screen from the address given to `setupAddress`. It adds an address
 * row wired to the contract's saved-address and register callbacks. Each of the address's alerts
 * is followed by a spacer. The base controller's freight section is added only when the address
 * has no recipient-without-document alert. `setupAddress` stores the address and then schedules a
 * rebuild.
 */
package io.galvidor.checkout.checkout.pickuporreceive.receive.ui

import android.content.res.Resources

import androidx.core.content.res.ResourcesCompat

import com.b2w.uicomponents.spacingHolder

import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.BasePickupOrReceiveController
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder.alertMessageHolder
import io.galvidor.checkout.checkout.shared.domain.model.Address
import io.galvidor.checkout.checkout.shared.domain.model.Alerts

class ReceiveController constructor(
    val contract: ReceiveControllerContract,
    val resources: Resources
) : BasePickupOrReceiveController(contract) {

    /**
     * The colour is resolved once at construction, and all alert rows and spacers share it so they
     * form one band.
     */
    private val alertBackgroundColor = ResourcesCompat.getColor(resources, R.color.checkout_white_smoke_color, null)

    var address: Address? = null

    interface ReceiveControllerContract : BasePickupOrReceiveController.BasePickupOrReceiveControllerContract {
        fun onSeeSavedAddressesClick()
        fun onRegisterAddress()
    }

    override fun buildModels() {
        val alerts = address?.alerts

        address?.let {
            receiveAddressHolder {
                id("receive")
                address(it)
                onChangeAddressButtonClick {
                    contract.onSeeSavedAddressesClick()
                }
                onAddAddressButtonClick {
                    contract.onRegisterAddress()
                }
            }
        }

        alerts?.let {
            spacingHolder {
                id("alertMarginTop")
                height(16)
                color(alertBackgroundColor)
            }

            alerts.forEachIndexed { index, alert ->
                showAlert(alert, index)
            }
        }

        // Comparing with `false` skips the freight section when `address` is null (the call yields
        // null), as well as when the alert is present.
        if (address?.hasRecipientWithoutDocumentAlert() == false) {
            buildFreightSection()
        }
    }

    private fun showAlert(alert: Alerts, index: Int) {
        alertMessageHolder {
            // The id combines the index and the message; for example, index 0 with message X gives
            // `alert_0X`.
            id("alert_${index}${alert.message}")
            alertLevel(alert.alertLevel)
            alertMessage(alert.message)
            backgroundColor(alertBackgroundColor)
        }

        spacingHolder {
            id("alert_bottom${index}${alert.message}")
            height(16)
            color(alertBackgroundColor)
        }
    }

    fun setupAddress(address: Address?) {
        this.address = address
        requestDelayedModelBuild(0)
    }
}
