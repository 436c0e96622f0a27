/*
 * Pairs a customer id with the store's seller id and id, read once at construction.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class UserHistoryBody(store: Store, val customerId: String) {
    val sellerId: String? = store.sellerId
    val sellerStoreId: String? = store.id
}
