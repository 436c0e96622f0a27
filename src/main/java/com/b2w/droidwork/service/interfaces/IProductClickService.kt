/*
 * Declares one Completable call for a link, emitting only completion or an error.
 */
package com.b2w.droidwork.service.interfaces

import rx.Completable

interface IProductClickService {
    fun trackingAdsProduct(link: String): Completable
}
