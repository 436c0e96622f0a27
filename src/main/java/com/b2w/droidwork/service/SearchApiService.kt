/*
 * Fetches autocomplete suggestions for a search term from the service configured as
 * "search_service" and reduces each response to a plain list of suggested terms. A disabled
 * feature, an unsuccessful HTTP response or a missing body all give an empty list. A transport or
 * parsing error is logged, and the stream then ends without emitting any list.
 */
package com.b2w.droidwork.service

import android.util.Log
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.restclient.SearchRestClient
import io.galvidor.core.service.BaseApiService
import rx.Observable

class SearchApiService : BaseApiService() {
    private val mSearchServiceFeature: Feature = B2WApplication.getFeatureByService("search_service")
    private val mSearchRestClient: SearchRestClient = mServiceFactory.getJsonService(
        SearchRestClient::class.java,
        mSearchServiceFeature.endpoint
    )

    fun getAutocompleteSuggestions(term: String): Observable<List<String>> {
        if (!mSearchServiceFeature.isEnabled())
            return Observable.just(emptyList<String>())
        // The "source" extra is sent with every request and falls back to "nanook" when the
        // feature config lacks it.
        val source = mSearchServiceFeature.getExtra("source", "nanook")
        return mSearchRestClient.getAutocompleteSuggestions(source, term).map {
            if (it.isSuccessful) {
                it.body()?.suggestions?.map { it.term } ?: emptyList<String>()
            } else {
                emptyList<String>()
            }
        }.onErrorResumeNext {
            Log.d("SEARCH_API", "Erro ao retornar o Autocomplete", it)
            Observable.empty()
        }
    }
}
