/*
 * Maps the filter DTO into the SearchFilterResponse domain model by converting each nested item.
 */
package com.b2w.search.models

import com.b2w.dto.model.search.filter.asDomainModel
import com.b2w.dto.model.search.filter.dto.SearchFilterResponseDTO

fun SearchFilterResponseDTO.asDomainModel(): SearchFilterResponse {

    return SearchFilterResponse(
        aggregations = this.aggregations.map { it.asDomainModel() },
        sortBy = this.sortBy?.map { it.asDomainModel() },
        totalProducts = this.result.total
    )
}
