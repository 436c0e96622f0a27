/*
 * Turns the callback-based service request for one delivery's carrier tracking into a suspend
 * call, resuming with the mapped domain model or with the request's error.
 */
package com.b2w.myorders.repositories.carrierTracking

import com.b2w.droidwork.service.BFFV3ApiService
import com.b2w.droidwork.service.interfaces.IMyOrdersBFFService
import com.b2w.myorders.domain.CarrierTracking
import com.b2w.myorders.mapper.asDomainModel
import com.b2w.utils.extensions.networkSubscribe
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The service can be passed in; otherwise a new BFFV3ApiService is built.
 */
class CarrierTrackingRepository(
    private val myOrdersBFFService: IMyOrdersBFFService = BFFV3ApiService()
) : ICarrierTrackingRepository {
    override suspend fun getCarrierTracking(orderId: String, deliveryId: String): CarrierTracking =
        suspendCoroutine {
            // The coroutine stays suspended until a callback fires, and errors surface as
            // exceptions thrown from getCarrierTracking.
            myOrdersBFFService.getCarrierTracking(orderId, deliveryId).networkSubscribe()
                .subscribe(
                    {   carrierTrackingDTO ->
                        it.resume(carrierTrackingDTO!!.asDomainModel())
                    },
                    { throwable -> it.resumeWithException(throwable!!) }
                )
        }
}
