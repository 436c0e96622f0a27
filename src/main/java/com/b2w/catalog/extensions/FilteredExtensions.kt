package com.b2w.catalog.extensions

import com.b2w.catalog.models.FilterInfo
import com.b2w.catalog.models.OptionFilterInfo
import com.b2w.catalog.models.RatingFilterInfo
import com.b2w.dto.model.search.filter.Filtered

/**
 * Turns applied-filter entries into FilterInfo items, one per entry and in the same order. A
 * chosen entry with the same option title and value is reused only when it is a RatingFilterInfo,
 * so its rating is kept. Every other entry becomes an OptionFilterInfo whose id and title are both
 * the entry's title.
 */
internal fun List<Filtered>.asFilterInfo(filteredBy: List<FilterInfo>): List<FilterInfo> {
	return this.map {
		val filterInfoSelected = filteredBy.find { filterSelected ->
			filterSelected.optionTitle == it.title && filterSelected.optionValue == it.value
		}

		val filterInfo = if (filterInfoSelected is RatingFilterInfo) {
			filterInfoSelected
		} else {
			null
		}

		filterInfo ?: OptionFilterInfo(
			filterId = it.title,
			filterTitle = it.title,
			optionValue = it.value,
			optionTitle = it.title,
			optionLink = it.link,
			optionAggregationLink = it.aggregationsLink
		)
	}
}
