/*
 * Drives an ad splash screen. On creation it fetches the splash image URL under a configured
 * timeout and publishes it through imageUrl, or signals dismiss if the fetch errors, throws or
 * times out. After the view reports the image has loaded, notifyImageLoaded waits the configured
 * display duration and then dismisses. Both paths end in the same dismiss event.
 */
package com.b2w.home.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.home.common.helper.HomeConfigHelper
import com.b2w.spacey.repository.ISpaceyRepository
import io.galvidor.util.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class AdsSplashViewModel(
    private val spaceyRepository: ISpaceyRepository
) : ViewModel() {

    private val _imageUrl: MutableLiveData<String> = MutableLiveData()
    val imageUrl: LiveData<String> get() = _imageUrl
    private val _dismiss: MutableLiveData<Unit> = MutableLiveData()
    val dismiss: LiveData<Unit> get() = _dismiss

    init {
        viewModelScope.launch {
            try {
                val response = withTimeout(HomeConfigHelper.adsSplashTimeout) {
                    spaceyRepository.getAdsSplashImage(HomeConfigHelper.adsSplashUrl)
                }
                if (response is Result.Success) _imageUrl.value = response.data
                if (response is Result.Error) dismiss()
            } catch (e: Exception) {
                // Timeouts and failures while loading the image close the splash
                dismiss()
            }
        }
    }

    fun notifyImageLoaded() {
        viewModelScope.launch {
            delay(HomeConfigHelper.adsSplashDuration)
            dismiss()
        }
    }

    /**
     * postValue lets this be called from any thread; each call only emits Unit again.
     */
    private fun dismiss() = _dismiss.postValue(Unit)
}
