/*
 * Collects Result values and passes only Success data to block, dropping the rest. It suspends
 * until the flow completes.
 */
package com.b2w.utils.extensions

import com.b2w.utils.Result
import com.b2w.utils.Success

import kotlinx.coroutines.flow.Flow

suspend fun <T: Any> Flow<Result<T>>.collectSuccess(block: (result : T) -> Unit) =
    collect {
        when (it) {
            is Success ->
                block(it.data)
            else -> {}
        }
    }
