/*
 * Exposes the sign-up incentive publication as a StateFlow. Each Success or Error from the
 * repository becomes StateSuccess or StateError, with StateLoading as the initial value. Eager
 * sharing starts collection when the view model is created and keeps it until the view model is
 * cleared.
 */
package com.b2w.home.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.home.common.helper.HomeConfigHelper
import com.b2w.spacey.model.SpaceyLogin
import com.b2w.spacey.repository.ISpaceyRepository
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SignUpIncentiveViewModel(
    private val spaceyRepository: ISpaceyRepository
) : ViewModel() {
    val resultSignUpIncentive: StateFlow<StateResponse<SpaceyLogin>> = spaceyRepository.getSignUpIncentivePublication(
            HomeConfigHelper.SIGN_UP_INCENTIVE_POSITION,
            HomeConfigHelper.SIGN_UP_INCENTIVE_SITE_PAGE
    )
        .flowOn(Dispatchers.IO)
        .map {
            when (it) {
                is Success -> StateSuccess(it.data)
                is Error -> StateError(it)
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, StateLoading())

}
