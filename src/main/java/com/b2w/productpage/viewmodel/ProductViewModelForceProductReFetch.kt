/*
 * Reloads the product described by a request and drives the view model's product state from
 * Loading to Success or Error. It also logs any exception thrown on the way.
 */
package com.b2w.productpage.viewmodel

import androidx.lifecycle.viewModelScope

import com.b2w.productpage.model.product.ProductRequest
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import com.b2w.utils.logging.CrashlyticsUtils

import kotlinx.coroutines.launch

internal fun ProductViewModel.forceProductReFetch(
    productRequest: ProductRequest?
) {
    viewModelScope.launch {
        // A null request does nothing and leaves the current product state untouched.
        if (productRequest == null) return@launch
        try {
            _product.value = StateLoading()
            when (val result = productRepo.getProduct(
                    productRequest.productId, productRequest.skuId, productRequest.sellerId,
                    productRequest.oneDayDeliveryFilter, productRequest.offerId, productRequest.buyboxToken)) {
                is Success -> _product.value = StateSuccess(result.data)
                is Error -> _product.value = StateError(result)
            }
        } catch (ex: Throwable) {
            // If the fetch throws, the exception is only logged, so the state keeps its Loading
            // value.
            CrashlyticsUtils.logException(ex)
        }
    }
}
