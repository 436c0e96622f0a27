/*
 * Paginated Epoxy controller that turns each Address into an address row. Each row's selectability
 * comes from the address's own cant-deliver check. Select and edit taps go back to the contract,
 * which also serves as the base paginated controller's contract.
 */
package io.galvidor.checkout.checkout.pickuporreceive.address.ui

import com.b2w.droidwork.epoxy.BaseEpoxyPaginatedController
import com.b2w.droidwork.epoxy.EpoxyPaginatedController
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.Address

class ChooseAddressController(
    private val chooseAddressControllerContract: ChooseAddressControllerContract
) : EpoxyPaginatedController<Address>(
    chooseAddressControllerContract
) {

    /**
     * Ids come from the list index, so a row's id depends on its position rather than the address
     * itself.
     */
    override fun renderPaginatedHolder(item: Address, index: Int) {
        addressToReceiveItemHolder {
            id("address_to_receive_item_$index")
            address(item)
            // An address with a cant-deliver alert renders disabled and ignores taps on the row.
            canSelectItem(item.notHasCantDeliverAlert())
            onSelectAddress {
                chooseAddressControllerContract.onSelectAddress(item)
            }
            onEditAddress {
                chooseAddressControllerContract.onEditAddress(item)
            }
        }
    }

    /**
     * String resource the base controller uses when a page fails to load.
     */
    override fun getPagingErrorMessage(): Int {
        return R.string.address_paginated_list_error_message
    }


    interface ChooseAddressControllerContract :
        BaseEpoxyPaginatedController.EpoxyPaginatedControllerContract {

		fun onSelectAddress(address: Address)

        fun onEditAddress(address: Address)

    }
}
