/*
 * Holds home screen state. loadHome moves state from loading to success or error, and after a
 * success it may raise a one-shot ads modal event. Whether the modal appears depends on a config
 * flag, the first-launch flag, and the last campaign and time shown, which are stored in shared
 * preferences when it is shown. registerLaunch counts launches, and showBackToTopButton gates a
 * button behind a config flag.
 */
package com.b2w.home.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.home.common.helper.HomeConfigHelper
import com.b2w.home.domain.repository.HomeRepository
import com.b2w.home.model.AdsModal
import com.b2w.home.model.Home
import com.b2w.utils.Error
import com.b2w.utils.SingleLiveEvent
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class HomeViewModel(
    private val homeRepository: HomeRepository,
    private val coreSharedPreferences: ICoreSharedPreferences
) : ViewModel() {

    private val _state = MutableLiveData<StateResponse<Home>>()
    val state: LiveData<StateResponse<Home>>
        get() = _state

    val showAdsModal = SingleLiveEvent<AdsModal>()

    private val _showBackToTopButton = MutableLiveData(false)
    val showBackToTopButton: LiveData<Boolean> = _showBackToTopButton

    fun registerLaunch() {
        val launches = coreSharedPreferences.homeLaunchCount
        // Stops the counter at Int.MAX_VALUE instead of letting launches + 1 overflow to a
        // negative number.
        if (launches < Int.MAX_VALUE) {
            coreSharedPreferences.homeLaunchCount = launches + 1
        }
    }

    fun loadHome() {
        viewModelScope.launch {
            _state.value = StateLoading()
            when (val response = homeRepository.fetchHome()) {
                is Success -> {
                    _state.value = StateSuccess(response.data)
                    // The modal is only considered when the fetched home carries one; a null
                    // extraComponents or adsModal skips it.
                    response.data.extraComponents?.adsModal?.let { attemptShowAdsModal(it) }
                }
                is Error -> _state.value = StateError()
            }
        }
    }

    private fun attemptShowAdsModal(adsModal: AdsModal) {
        val isAdModalEnabled = HomeConfigHelper.adsModalEnabled
        val isFirstLaunch = coreSharedPreferences.isFirstHomeLaunch
        // For example, with expirationDays 7 the modal becomes eligible again once 604800000 ms
        // have passed since adsModalLastSeenTime.
        val periodPassed =
            System.currentTimeMillis() - coreSharedPreferences.adsModalLastSeenTime >=
                TimeUnit.DAYS.toMillis(adsModal.expirationDays.toLong())
        val campaignChanged =
            adsModal.campaignName != coreSharedPreferences.adsModalLastCampaign
        // Either a new campaign or an elapsed period is enough, but never on first launch or with
        // the flag off.
        val shouldShow = isAdModalEnabled && !isFirstLaunch && (campaignChanged || periodPassed)

        if (shouldShow) {
            showAdsModal.value = adsModal
            // After these values are recorded, later calls show the modal again only for a
            // different campaign or after the period.
            coreSharedPreferences.adsModalLastCampaign = adsModal.campaignName
            coreSharedPreferences.adsModalLastSeenTime = System.currentTimeMillis()
        }
    }

    fun showBackToTopButton(show: Boolean) {
        if (!HomeConfigHelper.backToTopButtonEnabled) return
        // Only changed values are set, so repeated reports of the same visibility don't notify
        // observers again.
        if (_showBackToTopButton.value != show) {
            _showBackToTopButton.value = show
        }
    }
}
