/*
 * Fetches a RegionResponse for a nullable zip code as an RxJava 1 Observable.
 */
package io.galvidor.core.manager

import com.b2w.dto.model.b2wapi.response.RegionResponse

import rx.Observable

interface IRegionApiService {
    fun getRegionFromZipCode(zipCode: String?): Observable<RegionResponse>
}
