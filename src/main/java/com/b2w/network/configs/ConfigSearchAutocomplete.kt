/*
 * Exposes the endpoint of the feature selected as search_service, read through a getter on each
 * access.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

object ConfigSearchAutocomplete : BaseApiService() {

    private val searchAutocompleteServiceFeature =
        selectFeature("search_service")

    val endPoint get() = searchAutocompleteServiceFeature.endpoint

}
