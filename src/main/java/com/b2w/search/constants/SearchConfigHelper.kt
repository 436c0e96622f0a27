/*
 * Reads search page settings from the feature for the "search_page" service, fetched once when the
 * object is first used. Each getter reads the feature again on every access, passing a default of
 * 24 for page size and true for showing selected filters.
 */
package com.b2w.search.constants

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature

object SearchConfigHelper {
    private const val FEATURE_PAGE_SIZE = "pageSize"
    private const val FEATURE_PAGE_SIZE_DEFAULT = 24

    private const val FEATURE_SHOULD_SHOW_SELECTED_FILTERS = "shouldShowSelectedFilters"
    private const val FEATURE_SHOULD_SHOW_SELECTED_FILTERS_DEFAULT = true

    private val mFeature: Feature =
            B2WApplication.getFeatureByService("search_page")

    @JvmStatic
    val SEARCH_PAGE_SIZE: Int get() = mFeature.getIntExtra(
            FEATURE_PAGE_SIZE, FEATURE_PAGE_SIZE_DEFAULT)

    @JvmStatic
    val SHOULD_SHOW_SELECTED_FILTERS: Boolean get() = mFeature.getBooleanExtra(
            FEATURE_SHOULD_SHOW_SELECTED_FILTERS, FEATURE_SHOULD_SHOW_SELECTED_FILTERS_DEFAULT)
}
