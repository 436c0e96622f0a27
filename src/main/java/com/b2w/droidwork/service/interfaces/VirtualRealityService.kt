/*
 * Declares a per-product check that emits a VirtualRealityDTO.
 */
package com.b2w.droidwork.service.interfaces

import com.b2w.dto.model.productPage.dto.VirtualRealityDTO

import rx.Observable

interface VirtualRealityService {
    fun isActiveFor(productId: String): Observable<VirtualRealityDTO>
}
