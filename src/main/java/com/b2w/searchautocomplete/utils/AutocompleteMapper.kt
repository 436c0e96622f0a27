/*
 * Turns network autocomplete responses and stored recent-search rows into one list of
 * SuggestionModel, so remote and recent entries share a shape. Remote suggestions carry every
 * CategoriesDTO, mapped one by one through asDomain and asDomainModel. A recent search carries at
 * most one category, rebuilt from the flat category fields on its row.
 */
package com.b2w.searchautocomplete.utils

import com.b2w.network.response.searchautocomplete.CategoriesDTO
import com.b2w.network.response.searchautocomplete.SearchAutocompleteDTO
import com.b2w.network.response.searchautocomplete.SearchSuggestionDTO
import com.b2w.searchautocomplete.models.CategoriesModel
import com.b2w.searchautocomplete.models.RecentSearchEntity
import com.b2w.searchautocomplete.models.SuggestionModel

internal fun SearchAutocompleteDTO.asDomainModel(): List<SuggestionModel>
    = suggestions.map {
        SuggestionModel(SuggestionModel.SuggestionType.REMOTE, it.term, it.categories.asDomain())
    }

internal fun List<RecentSearchEntity>.asDomainModel(): List<SuggestionModel>
    = map {
        SuggestionModel(
            type = SuggestionModel.SuggestionType.RECENT_SEARCH,
            term = it.term,
            categories = if(!it.categoriesName.isNullOrBlank()) {
                // A null or blank categoriesName gives an empty list, even when the row holds an
                // id or link, so such a row shows no category.
                mutableListOf(with(it) {
                    CategoriesModel(categoriesBreadcrumb, categoriesId, categoriesLink, categoriesName)
                })
            } else emptyList()
        )
    }

internal fun List<CategoriesDTO>.asDomain(): List<CategoriesModel>
    = map { it.asDomainModel() }

internal fun CategoriesDTO.asDomainModel(): CategoriesModel
    = CategoriesModel(breadcrumb, id, link, name)
