package io.galvidor.checkout.checkout.shared.domain.model.store

import io.galvidor.checkout.checkout.shared.domain.model.Freight

/**
 * Nothing requires a non-empty freightOptions, so a store may offer no freight.
 */
data class FreightStore(val id: String, val freightOptions: List<Freight>)
