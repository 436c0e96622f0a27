/*
 * Groups the seller, seller store and customer ids, and carries no Jackson annotations.
 */
package com.b2w.dto.model.npl

data class UserHistoryBodyDTO(
    val sellerId: String,
    val sellerStoreId: String,
    val customerId: String
)
