/*
 * Represents the three outcomes of fetching an address list: loading, loaded addresses, or a
 * generic failure.
 */
package com.b2w.myaccount.utils

import com.b2w.dto.model.b2wapi.address.Address

sealed class AddressListResult {
    object Loading : AddressListResult()

    class Success(val addresses: List<Address>) : AddressListResult()

    object GenericError : AddressListResult()
}
