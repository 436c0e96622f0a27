/*
 * Contract for fetching one page of a product's other offers, narrowed by cep and an O2O flag, as
 * a stream.
 */
package com.b2w.droidwork.service.interfaces.productpage

import com.b2w.dto.model.productPage.dto.MoreOffersDTO

import rx.Observable

interface IMoreOffersService {
    fun getMoreOffers(
        productId: String?,
        sku: String?,
        cep: String?,
        limit: Int,
        offset: Int,
        isO2O: Boolean
    ): Observable<MoreOffersDTO>
}
