package com.b2w.checkout.model.store

import com.b2w.checkout.model.Freight

/**
 * Nothing requires a non-empty freightList, so a store may offer no freight.
 */
data class FreightStore(val id: String, val freightList: List<Freight>)
