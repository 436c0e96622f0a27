/*
 * Holds one page of offers with pagination state, a last-page flag and the address plus its text.
 */
package com.b2w.productpage.model.product

import com.b2w.dto.model.AddressStorage
import com.b2w.dto.model.PaginationResult
import com.b2w.dto.model.b2wapi.address.Address

data class MoreOffers(
    val offers: List<ProductOffer>? = emptyList(),
    val isLastPage: Boolean,
    val addressText: String,
    val addressStorage: AddressStorage?,
    val address: Address?,
    val result: PaginationResult
)
