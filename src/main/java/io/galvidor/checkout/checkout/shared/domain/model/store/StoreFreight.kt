/*
 * Groups a freight option with an optional store and an optional delivery address.
 */
package io.galvidor.checkout.checkout.shared.domain.model.store

import io.galvidor.checkout.checkout.shared.domain.model.Address

data class StoreFreight(
    val store: Store?,
    val freight: FreightStore,
    val address: Address?
)
