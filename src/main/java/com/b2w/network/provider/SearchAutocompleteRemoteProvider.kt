/*
 * Gets search suggestions for a term from the autocomplete client, using a source chosen in remote
 * feature config. It formats the response into a RequestResponse and turns any thrown exception
 * into a logged error result.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.response.searchautocomplete.SearchAutocompleteDTO
import com.b2w.network.restclient.AutocompleteRestClient
import com.b2w.network.utils.formatResponse
import com.b2w.utils.logging.CrashlyticsUtils

import io.galvidor.core.config.IConfigProvider

class SearchAutocompleteRemoteProvider(
    private val autocompleteRestClient: AutocompleteRestClient,
    private val configProvider: IConfigProvider
) : ISearchAutocompleteRemoteProvider {

    /**
     * Uses the "source" extra of the "search_autocomplete" feature, or "eltucomplete" by default.
     * It is read on every request, so a config change applies to the next call.
     */
    private fun getSource(): String {
        return configProvider.getFeatureByKey("search_autocomplete")
            .getExtra("source", "eltucomplete")
    }

    override suspend fun getSuggestions(searchTerm: String): RequestResponse<SearchAutocompleteDTO> {
        try {
            val response = autocompleteRestClient.getAutocompleteSuggestions(
                getSource(),
                searchTerm
            )
            return response.formatResponse()
        } catch (e: Exception) {
            // Exceptions thrown by formatResponse are caught here too; all of them end as an
            // ErrorException that carries no details.
            CrashlyticsUtils.logException(e)
            return RequestResponse.ErrorException()
        }
    }
}
