/*
 * Groups a store with its ordered page components and an optional list of chip aggregations.
 */
package com.b2w.dto.model.npl

data class StoreCatalogDTO(
    val store: StoreDTO,
    val components: List<NPLSpaceyComponentDTO>,
    val aggregations: List<ChipDTO>?,
)
