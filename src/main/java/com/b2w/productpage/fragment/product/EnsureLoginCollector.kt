/*
 * Collects a flow of Result<Bundle> and hands the bundle to onSuccess only for Success values.
 * Every other result is dropped silently.
 */
package com.b2w.productpage.fragment.product

import android.os.Bundle
import com.b2w.utils.Result
import com.b2w.utils.Success
import kotlinx.coroutines.flow.FlowCollector

internal class EnsureLoginCollector<T>(
    private val onSuccess: (Bundle) -> Unit
) : FlowCollector<Result<Bundle>> {
    override suspend fun emit(value: Result<Bundle>) {
        if (value is Success) {
            onSuccess(value.data as Bundle)
        }
    }
}
