/*
 * Suspending contract for loading the carrier tracking of one order delivery.
 */
package com.b2w.myorders.repositories.carrierTracking

import com.b2w.myorders.domain.CarrierTracking

interface ICarrierTrackingRepository {
    suspend fun getCarrierTracking(orderId: String, deliveryId: String): CarrierTracking
}
