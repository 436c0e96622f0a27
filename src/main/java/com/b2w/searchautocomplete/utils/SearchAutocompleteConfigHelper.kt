/*
 * Reads the search_autocomplete feature through a config provider injected by Koin, and exposes
 * its autocomplete settings. mFeature is fetched once, when the object is first used, so the
 * provider must be registered by then. The debounce and category flags are read again on every
 * access, while the context filter A/B result is computed once.
 */
package com.b2w.searchautocomplete.utils

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import io.galvidor.core.manager.abtest.ABTestHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal object SearchAutocompleteConfigHelper : KoinComponent {
    private const val FEATURE_KEY = "search_autocomplete"
    private const val FEATURE_DEBOUNCE_TIME_MILLIS = "debounceTimeMillis"
    /**
     * Used when the feature has no debounceTimeMillis extra.
     */
    private const val FEATURE_DEBOUNCE_TIME_MILLIS_DEFAULT = 250L

    private val configProvider by inject<IConfigProvider>()
    private val mFeature: IFeature = configProvider.getFeatureByKey(FEATURE_KEY)

    val contextFilterEnabled = ABTestHelper.Builder(
        abConfigName = "contextSearchABTestEnabled",
        abParameterName = "EXP_CAT_ANDROID_BUSCACONTEXTUAL"
    ).setFeatureName(FEATURE_KEY)
        .setExtraKey("contextFilterEnabled")
        .build()
        .useNewVersion()

    val DEBOUNCE_TIME_MILLIS: Long
        get() = mFeature.getLongExtraValue(FEATURE_DEBOUNCE_TIME_MILLIS, FEATURE_DEBOUNCE_TIME_MILLIS_DEFAULT)

    /**
     * False when the extra is missing.
     */
    val showSuggestionCategories
        get() = mFeature.getBooleanExtraValue("showSuggestionCategories", false)
}
