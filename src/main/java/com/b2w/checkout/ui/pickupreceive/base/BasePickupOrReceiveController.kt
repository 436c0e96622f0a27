/*
 * Builds an Epoxy list of freight options: a 16-high spacer, then one item per freight with the
 * chosen one flagged. setupFreightList and selectedFreight each store state and request a rebuild.
 * Subclasses call buildFreightSection while building models. Item clicks go to the contract.
 */
package com.b2w.checkout.ui.pickupreceive.base

import com.airbnb.epoxy.EpoxyController
import com.b2w.checkout.model.Freight
import com.b2w.checkout.model.SelectedFreight
import com.b2w.checkout.model.scheduledelivery.ScheduleSlotsSelected
import com.b2w.checkout.ui.pickupreceive.holder.FreightItemHolder_
import com.b2w.uicomponents.SpacingHolder_

abstract class BasePickupOrReceiveController(
    internal val contract: BasePickupOrReceiveControllerContract
) : EpoxyController() {

    private var freightList: List<Freight>? = null
    private var freightScheduleSlotsSelected: ScheduleSlotsSelected? = null

    /**
     * Only its id is compared when marking items, so it need not be the same instance as the list
     * entry.
     */
    private var selectedFreightItem: Freight? = null

    protected fun buildFreightSection() {
        add(SpacingHolder_().apply {
            id("freight_holder_margin_top")
            height(16)
        })

        // With no list set yet, only the spacer is added.
        freightList?.forEach { freight ->
            add(FreightItemHolder_().apply {
                id("freight_item_${freight.id}")
                freight(freight)
                selectedItem(selectedFreightItem?.id == freight.id)
                scheduleSlotsSelected(freightScheduleSlotsSelected)
                onFreightItemClick { contract.onFreightItemClick(it) }
            })
        }
    }

    fun setupFreightList(freightList: List<Freight>) {
        this.freightList = freightList
        // Schedules a rebuild with zero delay rather than building immediately.
        requestDelayedModelBuild(0)
    }

    fun selectedFreight(freightSelected: SelectedFreight) {
        selectedFreightItem = freightSelected.freight
        freightScheduleSlotsSelected = freightSelected.scheduleSlotsSelected
        requestModelBuild()
    }

    interface BasePickupOrReceiveControllerContract {
        fun onFreightItemClick(freight: Freight)
    }
}
