/*
 * Base Epoxy controller that renders a list of freight options with one marked as selected, and
 * leaves buildModels to subclasses. setupFreightList replaces the list and clears any earlier
 * selection and schedule slots. selectedFreight then marks one freight and its slots. Both methods
 * store state and schedule a rebuild. Item clicks go to the contract, which decides what to select
 * next.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui

import com.airbnb.epoxy.EpoxyController
import com.b2w.uicomponents.SpacingHolder_
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder.FreightItemHolder_
import io.galvidor.checkout.checkout.shared.domain.model.Freight
import io.galvidor.checkout.checkout.shared.domain.model.SelectedFreight
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.ScheduleSlotsSelected

abstract class BasePickupOrReceiveController(
    private val contract: BasePickupOrReceiveControllerContract
) : EpoxyController() {

    /**
     * Null until setupFreightList runs; while it is null, buildFreightSection adds only the top
     * spacing.
     */
    private var freightList: List<Freight>? = null
    private var selectedFreightItem: Freight? = null
    private var freightScheduleSlotsSelected: ScheduleSlotsSelected? = null

    /**
     * It adds models with addTo(this), so a subclass must call it from its buildModels.
     */
    protected fun buildFreightSection() {
        SpacingHolder_()
            .id("freight_holder_margin_top")
            .height(16)
            .addTo(this)

        // Items are matched to the selection by id, not by instance.
        freightList?.forEach { freightItem ->
            FreightItemHolder_()
                .id("freight_item_${freightItem.id}")
                .freight(freightItem)
                .selectedItem(selectedFreightItem?.id == freightItem.id)
                .scheduleSlotsSelected(freightScheduleSlotsSelected)
                .onFreightItemClick { selected ->
                    contract.onFreightItemClick(selected!!)
                }
                .addTo(this)
        }
    }

    fun setupFreightList(freightList: List<Freight>) {
        this.selectedFreightItem = null
        this.freightScheduleSlotsSelected = null
        this.freightList = freightList
        requestDelayedModelBuild(0)
    }

    fun selectedFreight(freightSelected: SelectedFreight) {
        this.selectedFreightItem = freightSelected.freight
        this.freightScheduleSlotsSelected = freightSelected.scheduleSlotsSelected
        requestModelBuild()
    }

    interface BasePickupOrReceiveControllerContract {
        fun onFreightItemClick(freight: Freight)
    }
}
