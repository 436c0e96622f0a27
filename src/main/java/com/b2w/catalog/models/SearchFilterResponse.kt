/*
 * Builds a parcelable search filter result from SearchFilterResponseDTO, mapping each aggregation,
 * sort option and highlighted option through their own asDomainModel functions and taking
 * totalProducts from result.total.
 */
package com.b2w.catalog.models

import android.os.Parcelable
import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.dto.model.search.filter.Option
import com.b2w.dto.model.search.filter.SortFilter
import com.b2w.dto.model.search.filter.asDomainModel
import com.b2w.dto.model.search.filter.dto.SearchFilterResponseDTO
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchFilterResponse(

    val aggregations: List<Aggregation> = listOf(),
    val sortBy: List<SortFilter>? = listOf(),
    val totalProducts: Long = 0,
    val highlightedOptions: List<Option>? = listOf()

) : Parcelable

//region Mapper Functions
fun SearchFilterResponseDTO.asDomainModel() = SearchFilterResponse(
    aggregations.map { it.asDomainModel() },
    sortBy?.map { it.asDomainModel() },
    result.total,
    highlightedOptions?.map { it.asDomainModel() }
)
//endregion
