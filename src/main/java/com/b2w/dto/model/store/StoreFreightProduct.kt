/*
 * Mutable record of one product line: its sku, two store ids and a quantity.
 */
package com.b2w.dto.model.store

data class StoreFreightProduct(
        var sku: String,
        var storeId: String,
        var sellerStoreId: String,
        var quantity: Int
)
