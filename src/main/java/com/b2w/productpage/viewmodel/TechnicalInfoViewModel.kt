/*
 * Loads the technical info for a product, with an optional SKU, into techInfo as a UIState that
 * the screen observes.
 */
package com.b2w.productpage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.dto.model.productPage.TechnicalInfo
import com.b2w.productpage.repository.ITechnicalInfoRepository
import io.galvidor.util.Result
import io.galvidor.util.UIState
import kotlinx.coroutines.launch

class TechnicalInfoViewModel (
    private val technicalInfoRepository: ITechnicalInfoRepository
) : ViewModel() {

    private val _techInfo = MutableLiveData<UIState<List<TechnicalInfo>>>()
    val techInfo: LiveData<UIState<List<TechnicalInfo>>> = _techInfo

    fun getTechInfo(productId: String, skuId: String?) {
        viewModelScope.launch {
            // Loading is published first, so observers can show progress while the repository call
            // suspends.
            _techInfo.value = UIState.Loading()

            when (val result = technicalInfoRepository.getTechInfo(
                productId = productId,
                skuId = skuId
            )) {
                is Result.Success -> {
                    _techInfo.value = UIState.Success(result.data)
                }
                is Result.Error -> {
                    // The error carries no detail from the result, so observers only learn that
                    // loading failed.
                    _techInfo.value = UIState.Error()
                }
            }
        }
    }
}
