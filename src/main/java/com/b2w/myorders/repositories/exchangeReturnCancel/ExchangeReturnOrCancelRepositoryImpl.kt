/*
 * Adapts each ExchangeReturnOrCancelProvider call into a Result by matching the returned
 * RequestResponse. On Success, the payload is cast to the expected DTO, unwrapped, and wrapped in
 * Success. A missing payload or field becomes an argument-less Error. Error responses keep their
 * error body message, and exceptions become an argument-less Error. Each method makes exactly one
 * provider call, and the only state is the injected provider.
 */
package com.b2w.myorders.repositories.exchangeReturnCancel

import com.b2w.network.RequestResponse
import com.b2w.network.provider.ExchangeReturnOrCancelProvider
import com.b2w.network.response.myorders.tdc.CancelResultDTO
import com.b2w.network.response.myorders.tdc.ExchangeNotificationReturnOrCancelDTO
import com.b2w.network.response.myorders.tdc.ExchangeResultDTO
import com.b2w.network.response.myorders.tdc.OrderModificationDTO
import com.b2w.network.response.myorders.tdc.ResultDevolutionDTO
import com.b2w.network.response.myorders.tdc.TDCGenericResponseDTO
import com.b2w.network.response.myorders.tdc.TDCResponseDTO
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success

/**
 * The provider is constructor-injected, so tests can pass any ExchangeReturnOrCancelProvider.
 */
class ExchangeReturnOrCancelRepositoryImpl(
    private val provider: ExchangeReturnOrCancelProvider
) : ExchangeReturnOrCancelRepository {

    override suspend fun getExchangeNotification(
        deliveredDate: String,
        orderId: String,
        action: String,
        orderLineId: String,
        deliveryId: String
    ): Result<ExchangeResultDTO> {
        // The arguments are forwarded to the provider in the same order as declared here.
        val responseData = provider.getExchangeNotification(deliveredDate, orderId, action, orderLineId, deliveryId)
        return when (responseData) {
            is RequestResponse.Success -> {
                // Only the nested result field is returned. A null payload or a null result both
                // fall through to Error().
                val response = responseData.value as ExchangeNotificationReturnOrCancelDTO?
                response?.result?.let { result ->
                    Success(result)
                } ?: Error()
            }
            is RequestResponse.Error -> Error(responseData.errorBody.message)
            is RequestResponse.ErrorException -> Error()
        }
    }

    override suspend fun getExchange(action: String, orderLineId: String, deliveryId: String): Result<ExchangeResultDTO> {
        // The when below covers every RequestResponse case, so no else branch is needed.
        val responseData = provider.getExchange(action, orderLineId, deliveryId)
        return when (responseData) {
            is RequestResponse.Success -> {
                // The generic response holds a result list, and only its first element is used. A
                // null list, an empty list or a null first element all produce Error().
                val response = responseData.value as TDCGenericResponseDTO?
                val result = response
                    ?.result
                    ?.firstOrNull() as ExchangeResultDTO?
                result?.let { Success(it) } ?: Error()
            }
            is RequestResponse.Error -> Error(responseData.errorBody.message)
            is RequestResponse.ErrorException -> Error()
        }
    }

    override suspend fun getCancel(action: String, orderLineId: String, deliveryId: String): Result<CancelResultDTO> {
        val responseData = provider.getCancel(action, orderLineId, deliveryId)
        return when (responseData) {
            is RequestResponse.Success -> {
                // Same unwrapping as getExchange: the first element of result, cast to
                // CancelResultDTO.
                val response = responseData.value as TDCGenericResponseDTO?
                val result = response
                    ?.result
                    ?.firstOrNull() as CancelResultDTO?
                if (result != null) {
                    // A cancel result counts as success only when warningText is null or empty.
                    // Any non-empty warning turns an otherwise valid response into an Error.
                    if (result.warningText.isNullOrEmpty()) {
                        Success(result)
                    } else {
                        // The warning text and title are passed on as the error's contents. The
                        // title is converted with toString, so it is a String even when
                        // warningTitle is null.
                        Error(result.warningText, result.warningTitle.toString())
                    }
                } else {
                    Error()
                }
            }

            is RequestResponse.Error -> Error(responseData.errorBody.message)
            is RequestResponse.ErrorException -> Error()
        }
    }

    override suspend fun exchangeOrCancelOrder(modifications: List<OrderModificationDTO>): Result<TDCResponseDTO> {
        val responseData = provider.exchangeOrCancelOrder(modifications)
        return when (responseData) {
            is RequestResponse.Success -> {
                // The response is accepted only when its success flag is exactly true. Both false
                // and null give Error().
                val response = responseData.value as TDCResponseDTO?
                response?.takeIf { it.success == true }
                    ?.let { result -> Success(result) }
                    ?: Error()
            }
            is RequestResponse.Error -> Error(responseData.errorBody.message)
            else -> Error()
        }
    }

    override suspend fun getDeliveryMethod(
        action: String,
        quantity: String,
        deliveryId: String,
        skuId: String
    ): Result<ResultDevolutionDTO> {
        // The quantity is passed to the provider as a String.
        val responseData = provider.getDeliveryMethod(action, quantity, deliveryId, skuId)
        return when (responseData) {
            is RequestResponse.Success -> {
                // The payload itself is the returned DTO, with no nested field to unwrap, so only
                // a null payload produces Error().
                val response = responseData.value as ResultDevolutionDTO?
                response?.let { result -> Success(result) } ?: Error()
            }
            is RequestResponse.Error -> Error(responseData.errorBody.message)
            is RequestResponse.ErrorException -> Error()
        }
    }
}
