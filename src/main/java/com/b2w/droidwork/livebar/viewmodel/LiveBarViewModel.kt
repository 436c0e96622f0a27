/*
 * Exposes the repository's live bar data and a flag saying whether the current moment falls
 * between the bar's start and end times.
 */
package com.b2w.droidwork.livebar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.b2w.droidwork.livebar.model.LiveBarModel
import com.b2w.droidwork.livebar.repository.LiveBarRepository

import java.util.Date

class LiveBarViewModel(
    private val mRepo: LiveBarRepository = LiveBarRepository()
): ViewModel() {

    private val _liveBarData: MutableLiveData<LiveBarModel> by lazy {
        mRepo.getLiveBar()
    }

    /**
     * Building this mapping reads _liveBarData, so the lazy repository call runs when the view
     * model is constructed.
     */
    private val isCurrentTimeInRange = _liveBarData.map {
        // The range includes both ends, and the clock is read only when a new value arrives, so
        // the flag does not change as time passes.
        it != null && (it.startTime..it.endTime).contains(Date())
    }

    fun isCurrentTimeInRange(): LiveData<Boolean> = isCurrentTimeInRange

    fun getLiveBarData(): LiveData<LiveBarModel> = _liveBarData
}
