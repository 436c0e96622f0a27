/*
 * Builds the receive tab's Epoxy list from one stored address: an address card, then the address's
 * alerts, each followed by a spacer, then the base controller's freight section. setupAddress
 * stores the address and queues a rebuild, and buildModels reads only that field, so the address
 * should be set through setupAddress. Clicks on the address card are passed to the contract.
 */
package com.b2w.checkout.ui.pickupreceive.receive

import android.content.res.Resources

import androidx.core.content.res.ResourcesCompat

import com.b2w.checkout.R
import com.b2w.checkout.model.Address
import com.b2w.checkout.model.Alerts
import com.b2w.checkout.ui.pickupreceive.IAddressNotLinkedToReceiptsIdNumberActions
import com.b2w.checkout.ui.pickupreceive.base.BasePickupOrReceiveController
import com.b2w.checkout.ui.pickupreceive.holder.AlertMessageHolder_
import com.b2w.checkout.ui.pickupreceive.holder.ReceiveAddressHolder_
import com.b2w.uicomponents.SpacingHolder_

class ReceiveController(
  val contract: ReceiveControllerContract,
  val resources: Resources
) : BasePickupOrReceiveController(contract) {
  /**
   * Resolved once at construction and shared by the top spacer, each alert's background and each
   * spacer that follows an alert.
   */
  val alertBackgroundColor: Int =
      ResourcesCompat.getColor(resources, R.color.checkout_white_smoke_color, null)

  var address: Address? = null

  override fun buildModels() {
    val alerts: List<Alerts>? = address?.alerts

    address?.also {
      ReceiveAddressHolder_()
          .id("receive")
          .address(it)
          .onChangeAddressButtonClick { contract.onSeeSavedAddressesClick() }
          .onAddAddressButtonClick { contract.onRegisterAddress() }
          .addTo(this)
    }

    // A null alert list adds nothing, but an empty list still adds the top spacer with no alerts
    // under it.
    alerts?.also {
      SpacingHolder_()
          .id("alertMarginTop")
          .height(16)
          .color(alertBackgroundColor)
          .addTo(this)

      for ((index, alert) in alerts.withIndex()) {
        showAlert(alert, index)
      }
    }

    // A null address gives null here, which is not false, so the freight section is skipped until
    // an address exists.
    if (address?.hasRecipientWithoutDocumentAlert() == false) {
      buildFreightSection()
    }
  }

  private fun showAlert(alert: Alerts, index: Int) {
    AlertMessageHolder_()
        .id("alert_${index}${alert.message}")
        .alertLevel(alert.alertLevel)
        .alertMessage(alert.message)
        .backgroundColor(alertBackgroundColor)
        .addTo(this)

    SpacingHolder_()
        .id("alert_bottom$index${alert.message}")
        .height(16)
        .color(alertBackgroundColor)
        .addTo(this)
  }

  fun setupAddress(address: Address?) {
    this.address = address
    // Queues a rebuild that reads the field just set.
    requestDelayedModelBuild(0)
  }

  interface ReceiveControllerContract :
      BasePickupOrReceiveController.BasePickupOrReceiveControllerContract {
    fun onRegisterAddress()

    fun onSeeSavedAddressesClick()

    fun getAddressNotLinkedToReceiptsIdNumberActions(): IAddressNotLinkedToReceiptsIdNumberActions
  }
}
