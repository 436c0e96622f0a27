/*
 * Holds the store list and main store, plus an optional express freight option, each with separate
 * boolean flags.
 */
package com.b2w.productpage.model.product

data class StoresFreight(
    val stores: List<Store>,
    val hasStores: Boolean,
    val mainStore: Store,
    val addressText: String,
    val expressFreightOption: FreightOption?,
    val hasExpressFreight: Boolean
)
