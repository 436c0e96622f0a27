/*
 * Declares two segmentation lookups, one by zip code and one by coordinates given as strings, each
 * emitting a String.
 */
package io.galvidor.core.manager

import rx.Observable

interface IFeatureRegionApiService {
    fun getSegmentationByZipCode(zipCode: String?): Observable<String>
    fun getSegmentationByLocation(latitude: String?, longitude: String?): Observable<String>
}
