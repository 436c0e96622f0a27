/*
 * Epoxy controller that draws each loaded address as a row. The list, paging, loading and error
 * rows are handled by `EpoxyPaginatedController`. Taps on a row are forwarded to the contract,
 * which the bottom sheet dialog implements.
 */
package com.b2w.checkout.ui.pickupreceive.address.chooseaddress

import com.b2w.checkout.R
import com.b2w.checkout.model.Address
import com.b2w.checkout.ui.pickupreceive.address.chooseaddress.holder.AddressToReceiveItemHolder_
import com.b2w.droidwork.epoxy.BaseEpoxyPaginatedController
import com.b2w.droidwork.epoxy.EpoxyPaginatedController

class ChooseAddressController(
    private val chooseAddressControllerContract: ChooseAddressControllerContract
) : EpoxyPaginatedController<Address>(chooseAddressControllerContract) {

    /**
     * Extends the paginated contract, so whoever implements it also receives the load-more and
     * retry callbacks.
     */
    interface ChooseAddressControllerContract : BaseEpoxyPaginatedController.EpoxyPaginatedControllerContract {
        fun onSelectAddress(address: Address)
        fun onEditAddress(address: Address)
    }

    override fun renderPaginatedHolder(item: Address, index: Int) {
        add(
            AddressToReceiveItemHolder_().apply {
                // The model id comes from the item's position, so each row gets its own id.
                id("address_to_receive_item_$index")
                address(item)
                // Addresses with a can't-deliver alert are shown but cannot be selected; they can
                // still be edited.
                canSelectItem(item.notHasCantDeliverAlert())
                onSelectAddress {
                    chooseAddressControllerContract.onSelectAddress(item)
                }
                onEditAddress {
                    chooseAddressControllerContract.onEditAddress(item)
                }
            }
        )
    }

    /**
     * String resource shown when a page fails to load.
     */
    override fun getPagingErrorMessage(): Int = R.string.address_paginated_list_error_message
}
