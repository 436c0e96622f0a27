/*
 * Keeps the list of chosen search filters and rebuilds search links without a given filter.
 * Entries are found by filter id and option value together, removed by the same match, and added
 * from an aggregation option as a rating entry or a plain option entry. To rebuild a link, the
 * query is cleared, every non-filter parameter is copied back, and then only the filter parameters
 * whose option value differs from this filter are re-added. If anything fails, the original link
 * is returned as given.
 */
package com.b2w.catalog.extensions

import android.net.Uri
import com.b2w.catalog.models.FilterInfo
import com.b2w.catalog.models.OptionFilterInfo
import com.b2w.catalog.models.RatingFilterInfo
import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.dto.model.search.filter.Option
import com.b2w.utils.logging.CrashlyticsUtils

/**
 * Both keys must be equal and nulls match nulls, so a null id and value find an entry whose id and
 * value are both null; only the first match is returned.
 */
fun List<FilterInfo>.findFilter(filterId: String?, optionValue: String?): FilterInfo? {
	return this.firstOrNull { it.filterId == filterId && it.optionValue == optionValue }
}

internal fun MutableList<FilterInfo>.removeFilter(filterId: String?, optionValue: String?) {
	// Only the first matching entry is removed, so duplicate entries remain.
	findFilter(filterId, optionValue)?.let { this.remove(it) }
}

internal fun MutableList<FilterInfo>.addFilterOption(aggregation: Aggregation, option: Option) {
	// Only the exact selection type "RATING" builds a rating entry; any other type, including a
	// different case, becomes a plain option.
	if (aggregation.selectionType == "RATING") {
		this.add(
			RatingFilterInfo(
				filterId = aggregation.id,
				filterTitle = aggregation.title,
				optionValue = option.value,
				optionTitle = option.title,
				optionLink = option.link,
				optionAggregationLink = option.aggregationsLink,
				// The rating is read from the first character of the option title
				rating = option.title.first().toString().toFloatOrNull()
			)
		)
	} else {
		this.add(
			OptionFilterInfo(
				filterId = aggregation.id,
				filterTitle = aggregation.title,
				optionValue = option.value,
				optionTitle = option.title,
				optionLink = option.link,
				optionAggregationLink = option.aggregationsLink
			)
		)
	}
}

fun FilterInfo.removeFilterFromLink(link: String): String {
	return try {
		// '+' in the link stands for a space and is replaced before parsing
		val uri = Uri.parse(link.replace("+", " "))
		// Scheme, host and path are kept; the query is rebuilt with defaults first and filters
		// after, so filter parameters end up after all other parameters.
		val newUri = uri.buildUpon().clearQuery()
		uri.addDefaultParametersToUri(newUri)
		uri.addFilterParametersToUri(newUri, this)
		newUri.build().toString()
	} catch (e: Exception) {
		e.printStackTrace()
		CrashlyticsUtils.logException(e)
		link
	}
}
