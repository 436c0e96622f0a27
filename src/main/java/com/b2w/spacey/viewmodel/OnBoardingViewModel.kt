/*
 * Loads the onboarding publication for a site page and exposes it as LiveData state. getOnBoarding
 * launches in viewModelScope, so the request ends with the ViewModel. It maps Success to
 * StateSuccess and Error to StateError.
 */
package com.b2w.spacey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.spacey.model.OnBoarding
import com.b2w.spacey.repository.ISpaceyRepository
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class OnBoardingViewModel(private val spaceyRepository: ISpaceyRepository) : ViewModel(),
    KoinComponent {


    val _onBoardingLiveData = MutableLiveData<StateResponse<OnBoarding?>>()
    val onBoardingLiveData: LiveData<StateResponse<OnBoarding?>> = _onBoardingLiveData

    fun getOnBoarding(sitepage: String) {
        viewModelScope.launch {
            // Each call starts a new coroutine, so if calls overlap, whichever finishes last sets
            // the value. Null data still arrives as StateSuccess.
            when (val result = spaceyRepository.getOnBoardingPublication("onboarding",sitepage)){
                is Success -> _onBoardingLiveData.value = StateSuccess(result.data)
                is Error -> _onBoardingLiveData.value = StateError(result)
            }
        }
    }

}
