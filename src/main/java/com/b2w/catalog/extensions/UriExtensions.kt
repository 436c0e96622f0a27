/*
 * Rebuilds a URI's query onto a builder in two passes. First every parameter except "filter" is
 * copied. Then only the "filter" values whose parsed option value differs from a given filter are
 * added back, so that filter is dropped.
 */
package com.b2w.catalog.extensions

import android.net.Uri
import com.b2w.catalog.models.FilterInfo
import com.b2w.catalog.models.FilterSelected

private const val SELECTED_FILTER_PARAMETER = "filter"
private fun shouldAddFilterParameterToUri(selectedFilter: FilterSelected, filterInfo: FilterInfo) =
	selectedFilter.value != filterInfo.optionValue
fun Uri.addDefaultParametersToUri(newUri: Uri.Builder) {
	queryParameterNames.forEach {
		if (it != SELECTED_FILTER_PARAMETER) {
			// Each non-filter name is copied with all of its values, in order.
			getQueryParameters(it).forEach { value -> newUri.appendQueryParameter(it, value) }
		}
	}
}
fun Uri.addFilterParametersToUri(
	newUri: Uri.Builder,
	filterInfo: FilterInfo
) {
	// Each value is parsed with FilterSelected.fromJson only for the comparison; the raw string at
	// the same index is what gets appended, so kept filters stay unchanged and in their original
	// order.
	getQueryParameters(SELECTED_FILTER_PARAMETER).forEachIndexed { index, filterParam ->
		val filterSelected = FilterSelected.fromJson(filterParam)
		if (shouldAddFilterParameterToUri(filterSelected, filterInfo)) {
			newUri.appendQueryParameter(
				SELECTED_FILTER_PARAMETER,
				getQueryParameters(SELECTED_FILTER_PARAMETER)[index]
			)
		}
	}
}
