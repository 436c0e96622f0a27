/*
 * Declares a single call that emits barcode data for an order.
 */
package com.b2w.droidwork.service.interfaces

import com.b2w.dto.model.BarcodeRecoverDTO

import rx.Observable

interface IPaymentGatewayService {

    fun getBarcode(
        orderId: String
    ): Observable<BarcodeRecoverDTO>
}
