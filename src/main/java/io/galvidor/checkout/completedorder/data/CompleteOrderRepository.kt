/*
 * Declares how a completed order is fetched by its id as a Result.
 */
package io.galvidor.checkout.completedorder.data

import com.b2w.utils.Result

import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder

interface CompleteOrderRepository {
    suspend fun getOrder(orderId: String): Result<CheckoutOrder>
}
