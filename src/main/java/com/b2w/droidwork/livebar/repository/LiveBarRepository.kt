/*
 * Fetches the live bar through the service and publishes the converted model on one LiveData per
 * repository, and a failure publishes null instead.
 */
package com.b2w.droidwork.livebar.repository

import androidx.lifecycle.MutableLiveData
import com.b2w.droidwork.livebar.model.LiveBarModel
import com.b2w.droidwork.livebar.model.asDomainModel
import com.b2w.droidwork.livebar.service.LiveBarService
import com.b2w.utils.extensions.networkSubscribe

class LiveBarRepository(private val mService: LiveBarService = LiveBarService()) {

    private val liveBarData = MutableLiveData<LiveBarModel>()

    /**
     * Returns the same LiveData at once while the value arrives later, so observers must handle
     * null.
     */
    fun getLiveBar(): MutableLiveData<LiveBarModel> {
        mService.fetchLiveBarPublication()
            .networkSubscribe()
            .subscribe({
                            // A null DTO, which the service emits when the feature is disabled,
                            // makes !! throw here.
                            liveBarData.value = it!!.asDomainModel()
                        } , {
                            it.printStackTrace()
                            liveBarData.value = null
                        })

        return liveBarData
    }
}
