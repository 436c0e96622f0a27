/*
 * Bridges a subscription-based product services API into a suspend call that returns a Result: it
 * requests services for a SKU, seller and price, and resumes the coroutine from whichever callback
 * fires.
 */
package com.b2w.productpage.repository

import com.b2w.droidwork.service.ProductServicesApiService
import com.b2w.dto.model.Money
import com.b2w.dto.model.b2wapi.productservice.Service
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ProductServicesRepositoryImpl : ProductServicesRepository {

    private val productServicesService: ProductServicesApiService =
            ProductServicesApiService()


    override suspend fun getProductServices(productSku: String, sellerId: String, price: Double):
            Result<List<Service>> {
        return suspendCoroutine { continuation: Continuation<Result<List<Service>>> ->
            this@ProductServicesRepositoryImpl.productServicesService.getServices(productSku, sellerId, Money(price))
                    .subscribe({ brandServicesList ->
                                    continuation.resume(Success(brandServicesList.firstOrNull()?.services
                                            ?: emptyList()))
                               },
                               { error -> continuation.resume(Error(error)) })
        }
    }
}
