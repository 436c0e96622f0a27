/*
 * Builds MoreOffers from a paged DTO: an address, if present, becomes an address storage that
 * supplies the display text, and each offer is converted with the given product and SKU ids.
 */
package com.b2w.productpage.model.product

import com.b2w.dto.model.AddressStorageType
import com.b2w.dto.model.productpagev2.MoreOffersDTO

fun MoreOffersDTO.asDomainModel(
    productId: String,
    skuId: String
): MoreOffers {
    val addressStorage = this
        .address
        ?.let {
            ExtensionFunctionDependencyResolver.addressStorage
                .fromAddress(it, AddressStorageType.SEARCH_CEP)
        }

    // It is the last page once limit plus offset reaches total: limit 10, offset 20, total 30
    // gives true.
    val isLastPage = this.result.let {
        it.limit + it.offset >= it.total
    }

    val offers = this
        .offers
        ?.map { offer ->
            offer.asDomainModel(productId, skuId)
        }

    return MoreOffers(
        offers = offers,
        isLastPage = isLastPage,
        addressText = addressStorage?.text ?: "",
        addressStorage = addressStorage,
        address = this.address,
        result = this.result
    )
}
