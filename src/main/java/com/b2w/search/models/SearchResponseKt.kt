/*
 * Converts the search DTO into SearchResponse, turning missing parts into zero, empty or null.
 */
package com.b2w.search.models

import com.b2w.dto.model.search.SearchResponseDTO
import com.b2w.dto.model.search.filter.asDomainModel
import com.b2w.spacey.model.asDomainModel

fun SearchResponseDTO.asDomainModel(): SearchResponse {
    return SearchResponse(
        total = result?.total ?: 0,
        products = products?.map { it.asDomainModel() } ?: emptyList(),
        spacey = spaceyList?.map { it?.asDomainModel() },
        toggle = toggle?.asDomainModel(),
        autocorrect = autoCorrect?.asDomainModel(),
        redirectDeeplink = route?.redirectDeeplink,
        isLastPage = (result?.limit ?: 0) + (result?.offset ?: 0) >= (result?.total ?: 0),
        analytics = analytics?.asDomainModel(),
        sortBy = sortBy?.map { it?.asDomainModel() },
        originalTerm = route?.name ?: ""
    )
}
