/*
 * Declares the search contract: term or link searches paged by offset and limit, their filter
 * lists, and ad-click tracking, each returned as an RxJava stream.
 */
package com.b2w.droidwork.service.interfaces

import com.b2w.dto.model.search.SearchResponseDTO
import com.b2w.dto.model.search.filter.dto.SearchFilterResponseDTO

import rx.Completable
import rx.Observable

interface ISearchService {
    fun search(term: String?, offset: Int, limit: Int, sortBy: String?): Observable<SearchResponseDTO>
    fun searchWithURL(link: String?, offset: Int, limit: Int): Observable<SearchResponseDTO>
    fun filter(term: String?, sortBy: String?): Observable<SearchFilterResponseDTO>
    fun updateFilter(link: String?): Observable<SearchFilterResponseDTO>

    fun trackingAdsProduct(link: String?): Completable
}
