/*
 * Result states for a return or exchange request: Loading, Success holding the exchange DTO, or
 * Error keeping the whole Result so its failure details stay available.
 */
package com.b2w.myorders.result

import com.b2w.network.response.myorders.tdc.ExchangeResultDTO
import com.b2w.utils.Result

sealed class ReturnOrExchangeResult {
    object Loading : ReturnOrExchangeResult()
    class Success(val response: ExchangeResultDTO) : ReturnOrExchangeResult()
    class Error(val response: Result<ExchangeResultDTO>) : ReturnOrExchangeResult()
}
