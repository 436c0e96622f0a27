/*
 * Result states for an order cancellation: Loading, Success holding the response DTO, or Error
 * wrapping the failed Result.
 */
package com.b2w.myorders.result

import com.b2w.network.response.myorders.tdc.CancelResultDTO
import com.b2w.utils.Result

sealed class CancelResult {
    object Loading : CancelResult()
    class Success(val response: CancelResultDTO) : CancelResult()
    class Error(val response: Result<CancelResultDTO>) : CancelResult()
}
