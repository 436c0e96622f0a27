/*
 * Holds one page of order cards, components and optional pagination results, with empty defaults.
 * It can also be built from a failure, so that callers receive the same type carrying an
 * errorResponse instead of data.
 */
package com.b2w.dto

import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.dto.model.b2wapi.response.ErrorResponse
import com.b2w.dto.model.my_orders.dto.OrderCardDTO
import com.b2w.dto.model.my_orders.dto.OrderComponentDTO
import com.b2w.dto.model.my_orders.dto.PaginationResultsDTO
import retrofit2.HttpException

data class OrdersResponseDTO(
    val orders: List<OrderCardDTO> = emptyList(),
    val components: List<OrderComponentDTO> = emptyList(),
    val _results: PaginationResultsDTO? = null
) : BaseApiResponse() {
    // secondary constructor
    constructor(throwable: Throwable) : this() {
        // A temporary BaseApiResponse is built from the throwable only to read its parsed
        // errorResponse, which is then assigned to this instance.
        BaseApiResponse(throwable).also {
            // When an HTTP error body passes isOnBFFFormat, the status is kept as both number and
            // text (404 and "404"), with an empty third field and the parsed additionalInfo;
            // otherwise the parsed error is reused as is.
            if (throwable is HttpException && it.errorResponse.isOnBFFFormat) {
                errorResponse = ErrorResponse(
                    throwable.code(),
                    throwable.code().toString(),
                    "",
                    it.errorResponse.additionalInfo
                )
            } else {
                errorResponse = it.errorResponse
            }
        }
    }
}
