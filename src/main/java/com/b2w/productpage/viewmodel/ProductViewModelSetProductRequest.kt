/*
 * Fetches the product for a request and moves the view model's product state from Loading to
 * Success or Error.
 */
package com.b2w.productpage.viewmodel

import androidx.lifecycle.viewModelScope

import com.b2w.productpage.model.product.ProductRequest
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success

import kotlinx.coroutines.launch

internal fun ProductViewModel.setProductRequest(productRequest: ProductRequest?) {
    viewModelScope.launch {
        // A null request returns at once without touching the state.
        if (productRequest == null) return@launch
        _product.value = StateLoading()
        // Unlike forceProductReFetch, this does not catch exceptions from getProduct, so they pass
        // out of the coroutine instead of being logged.
        when (val result = productRepo.getProduct(productRequest.productId, productRequest.skuId, productRequest.sellerId,
            productRequest.oneDayDeliveryFilter, productRequest.offerId, productRequest.buyboxToken)) {
            is Success -> _product.value = StateSuccess(result.data)
            is Error -> _product.value = StateError(result)
        }
    }
}
