/*
 * Maps a filter group DTO onto the Aggregation domain model, converting each option the same way.
 */
@file:JvmName("AggregationKt")

package com.b2w.dto.model.search.filter

import com.b2w.dto.model.search.filter.dto.AggregationsDTO

fun AggregationsDTO.asDomainModel(): Aggregation {
    return Aggregation(
        id = id,
        title = title,
        type = type,
        selected = filtered,
        selectionType = selectionType ?: "MULTI",
        options = options.map { it.asDomainModel() }
    )
}
