/*
 * Groups an optional store and address with a freight, as a plain data class.
 */
package com.b2w.checkout.model.store

import com.b2w.checkout.model.Address

data class StoreFreight(
    val store: Store?,
    val freight: FreightStore,
    val address: Address?
)
