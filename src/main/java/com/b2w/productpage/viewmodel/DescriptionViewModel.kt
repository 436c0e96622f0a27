/*
 * Loads a product description from the repository on the ViewModel's coroutine scope and publishes
 * each stage as a StateResponse through LiveData. Observers first get StateLoading and then either
 * StateSuccess with the data or StateError wrapping the failed result. Three request parameters
 * come from PDPConfigHelper, which is resolved through Koin, and the product id comes from the
 * caller.
 */
package com.b2w.productpage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.dto.model.productPage.Description
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.repository.IDescriptionRepository
import com.b2w.utils.Error
import com.b2w.utils.KoinUtils
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import kotlinx.coroutines.launch

class DescriptionViewModel(
    private val descriptionRepository: IDescriptionRepository
) : ViewModel() {
    private val _description = MutableLiveData<StateResponse<Description>>()

    /**
     * Resolved from Koin when the ViewModel is constructed, not when a description is requested.
     */
    private val configHelper: PDPConfigHelper = KoinUtils.getKoinInstance()

    val description: LiveData<StateResponse<Description>> = _description

    fun getDescription(productId: String) {
        viewModelScope.launch {
            // Set before the repository call so observers can show progress, for example a
            // spinner, while the request runs.
            _description.value = StateLoading()
            val result = descriptionRepository.getDescription(
                configHelper.descriptionSpaceyParameterPosition,
                configHelper.descriptionSpaceyParameterSitePageBrand,
                configHelper.descriptionSpaceyParameterSitePageProduct,
                productId
            )

            // A result that is neither Success nor Error leaves the published state at
            // StateLoading.
            if (result is Success) {
                _description.value = StateSuccess(result.data)
            }

            if (result is Error) {
                _description.value = StateError(result)
            }
        }
    }
}
