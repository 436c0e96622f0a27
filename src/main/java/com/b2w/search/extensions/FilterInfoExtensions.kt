/*
 * Keeps a list of chosen search filters keyed by filter id plus option value: lookup and removal
 * match on both fields, and adding turns an aggregation and one of its options into a
 * rating-specific or a plain filter entry.
 */
package com.b2w.search.extensions

import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.dto.model.search.filter.ComponentType
import com.b2w.dto.model.search.filter.Option
import com.b2w.search.models.FilterInfo
import com.b2w.search.models.OptionFilterInfo
import com.b2w.search.models.RatingFilterInfo

fun List<FilterInfo>.findFilter(
	filterId: String?,
	optionValue: String?
): FilterInfo? {
	return this.firstOrNull {
		it.filterId == filterId && it.optionValue == optionValue
	}
}

fun MutableList<FilterInfo>.removeFilter(
	filterId: String?,
	optionValue: String?
) {
	// Only the first matching entry is removed; when nothing matches, the list is left unchanged.
	findFilter(
		filterId,
		optionValue
	)?.let {
		remove(element = it)
	}
}

fun MutableList<FilterInfo>.addFilterOption(
	aggregation: Aggregation,
	option: Option,
	componentType: ComponentType
) {
	// For a RATING option titled "4 stars", the rating becomes 4.0; a title starting with a
	// non-digit gives null, and an empty title makes first() throw.
	if (componentType == ComponentType.RATING) {
		add(
			element = RatingFilterInfo(
				filterId = aggregation.id,
				filterTitle = aggregation.title,
				optionValue = option.value,
				optionTitle = option.title,
				optionLink = option.link,
				// The rating value is taken from the first character of the option title
				rating = option.title.first().toString().toFloatOrNull()
			)
		)
	} else {
		add(
			element = OptionFilterInfo(
				filterId = aggregation.id,
				filterTitle = aggregation.title,
				optionValue = option.value,
				optionTitle = option.title,
				optionLink = option.link
			)
		)
	}
}
