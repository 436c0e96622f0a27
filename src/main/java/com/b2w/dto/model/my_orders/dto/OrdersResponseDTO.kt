/*
 * Orders response with cards, components and optional pagination, all empty by default; the second
 * constructor builds an error-only response from a failure.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.dto.model.b2wapi.response.ErrorResponse
import retrofit2.HttpException

data class OrdersResponseDTO(
    val orders: List<OrderCardDTO> = emptyList(),
    val components: List<OrderComponentDTO> = emptyList(),
    val _results: PaginationResultsDTO? = null
) : BaseApiResponse() {
    constructor(throwable: Throwable) : this() {
        val baseApiResponse = BaseApiResponse(throwable)
        // For a BFF-format HTTP failure, the error is rebuilt from the HTTP status (as number and
        // string), an empty string and the parsed additionalInfo.
        errorResponse =
            if (throwable is HttpException && baseApiResponse.errorResponse.isOnBFFFormat()) {
                ErrorResponse(
                    throwable.code(),
                    throwable.code().toString(),
                    "",
                    baseApiResponse.errorResponse.additionalInfo
                )
            } else {
                baseApiResponse.errorResponse
            }
    }
}
