package com.b2w.catalog.models

import com.b2w.dto.model.search.filter.asDomainModel
import com.b2w.dto.model.search.filter.dto.SearchFilterResponseDTO

//region Mapper Functions
fun SearchFilterResponseDTO.asDomainModel() = SearchFilterResponse(
    aggregations.map { it.asDomainModel() },
    sortBy?.map { it.asDomainModel() },
    result.total,
    highlightedOptions?.map { it.asDomainModel() }
)
//endregion
