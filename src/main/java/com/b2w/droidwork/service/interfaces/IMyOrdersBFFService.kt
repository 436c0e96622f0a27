/*
 * Declares the reactive contract for order data: a paged order list and, per order and delivery,
 * lookups for status, delivery, tracking and carrier tracking, plus pending reviews, each emitted
 * as an RxJava Observable.
 */
package com.b2w.droidwork.service.interfaces

import com.b2w.dto.OrdersResponseDTO
import com.b2w.dto.model.my_orders.dto.CarrierTrackingDTO
import com.b2w.dto.model.my_orders.dto.DeliveryDTO
import com.b2w.dto.model.my_orders.dto.MissingReviewDTO
import com.b2w.dto.model.my_orders.dto.StatusDTO
import com.b2w.dto.model.my_orders.dto.TrackingDTO

import rx.Observable

interface IMyOrdersBFFService {
    /**
     * limit and offset page the results, alongside a page string, two Boolean flags and a term.
     */
    fun getOrders(limit: Int, offset: Int, page: String, nowOrderTrackingEnabled: Boolean, lasaHistoryEnabled: Boolean, term: String): Observable<OrdersResponseDTO>
    fun getStatus(orderId: String, deliveryId: String, sellerId: String): Observable<StatusDTO>
    fun getDelivery(orderId: String, deliveryId: String): Observable<DeliveryDTO>
    fun getTracking(orderId: String, deliveryId: String, sellerId: String): Observable<TrackingDTO>
    fun getCarrierTracking(orderId: String, deliveryId: String): Observable<CarrierTrackingDTO>
    fun getMissingReview(useNativeForm: Boolean): Observable<MissingReviewDTO>
}
