/*
 * Pairs a store with its component list and optional chip aggregations.
 */
package com.b2w.dto.model.npl

data class NPLStoreCatalog(
    val store: Store,
    val components: List<SpaceyComponentV2>,
    val aggregations: List<Chip>?
)
