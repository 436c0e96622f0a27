/*
 * Builds the Epoxy list for the address screen: a fixed add-address card first, then one card per
 * Address handed to renderPaginatedHolder, an override from the paginated base controller. Add,
 * edit and delete clicks are sent to every registered AddressListener.
 */
package com.b2w.myaccount.epoxy.controller

import com.b2w.droidwork.epoxy.BaseEpoxyPaginatedController
import com.b2w.droidwork.epoxy.EpoxyPaginatedController
import com.b2w.myaccount.domain.Address
import com.b2w.myaccount.epoxy.view_holder.AddAddressCardViewHolderBuilder
import com.b2w.myaccount.epoxy.view_holder.AddAddressCardViewHolder_
import com.b2w.myaccount.epoxy.view_holder.AddressCardViewHolderBuilder
import com.b2w.myaccount.epoxy.view_holder.AddressCardViewHolder_
import com.b2w.myaccount.listener.AddressListener

class AddressListController(contract: BaseEpoxyPaginatedController.EpoxyPaginatedControllerContract) :
        EpoxyPaginatedController<Address>(contract) {

    /**
     * The click lambdas read this list when clicked, not when built, so listeners added after a
     * build still get clicks from cards already shown.
     */
    private val listeners: MutableList<AddressListener> = mutableListOf()

    fun addListener(listener: AddressListener) = listeners.add(listener)
    fun removeListener(listener: AddressListener) = listeners.remove(listener)

    override fun buildModels() {
        val addAddressCard = AddAddressCardViewHolder_()
        val addAddressCardBuilder: AddAddressCardViewHolderBuilder = addAddressCard
        // A constant id lets Epoxy diffing treat the add card as the same model on every rebuild.
        addAddressCardBuilder.id("add_address_card")
        addAddressCardBuilder.onClick { listeners.forEach { it.onAddClick() } }
        add(addAddressCard)
        // The card is added before super is called, so it comes ahead of whatever the base
        // controller adds.
        super.buildModels()
    }

    override fun renderPaginatedHolder(item: Address, index: Int) {
        val addressCard = AddressCardViewHolder_()
        val addressCardBuilder: AddressCardViewHolderBuilder = addressCard
        // The address id is the model id, so the same address keeps its card across rebuilds.
        addressCardBuilder.id(item.id)
        addressCardBuilder.address(item)
        addressCardBuilder.onEditClick {
            listeners.forEach { it.onEditClick(item) }
        }
        addressCardBuilder.onDeleteClick {
            // The main address cannot be deleted
            if (!item.isMain) listeners.forEach { it.onDeleteClick(item) }
        }
        add(addressCard)
    }

}
