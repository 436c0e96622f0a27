/*
 * Keeps notification opt-in toggles in shared preferences and reports them outward. Each toggle
 * save writes one boolean keyed by the opt-in id and sends analytics with the stored values of the
 * whole list. Unless the toggled opt-in is of RESPONSYS type, it also re-registers the device with
 * the pusher service using the PUSHER-type opt-ins stored as on. loadNotifications fetches
 * preferences from the repository into LiveData, and getSavedPrefs overlays the stored booleans
 * onto a fetched NotificationPreference.
 */
package io.galvidor.notification.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.droidwork.analytics.StreamsCollectorAnalytics
import com.b2w.droidwork.service.PusherApiService
import com.b2w.dto.model.b2wapi.pusher.PusherRegisterRequest
import com.b2w.utils.Result
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.notification.common.constants.NotificationPreferencesConstants
import io.galvidor.notification.data.models.NotificationPreference
import io.galvidor.notification.data.models.OptIn
import io.galvidor.notification.domain.repository.INotificationPreferencesRepository
import kotlinx.coroutines.launch

class NotificationPreferencesViewModel(
    private val notificationPreferencesRepository: INotificationPreferencesRepository,
    private val coreSharedPreferences: ICoreSharedPreferences
) : ViewModel() {
    private val streamsCollectorAnalytics: StreamsCollectorAnalytics =
        StreamsCollectorAnalytics.instance
    var notificationPreferenceLiveData: MutableLiveData<Result<NotificationPreference>> =
        MutableLiveData()

    companion object {
        private const val TAG = "NotPrefViewModel"
    }

    fun saveCheckedValueNotification(
        optin: OptIn,
        checked: Boolean,
        listOptInCard: List<OptIn>
    ) {
        // Saved first so that the reads in getAllNotificationPreferences and getPusherOptIns
        // already see the new value.
        coreSharedPreferences.saveBoolean(optin.id, checked)

        streamsCollectorAnalytics.trackPushOptInToggle(getAllNotificationPreferences(listOptInCard))

        // The comparison ignores case, so "responsys" also skips the pusher call.
        if (!optin.type.equals(NotificationPreferencesConstants.RESPONSYS, true)) {
            sendNotificationPreferencesToPusher(getPusherOptIns(listOptInCard))
        }
    }

    /**
     * Each item triggers its own save, analytics event and possibly a registration call, so five
     * items send five events. Earlier calls read old stored values for items not yet saved, so
     * only the last call reflects the whole list.
     */
    fun saveAllCheckedValuesNotification(listOptInCard: List<OptIn>) {
        listOptInCard.forEach {
            saveCheckedValueNotification(it, it.isChecked, listOptInCard)
        }
    }

    fun saveGlobalNotificationCheckedValue(value: Boolean) {
        coreSharedPreferences.saveBoolean(NotificationPreferencesConstants.GLOBAL_NOTIFICATION, value)
    }

    /**
     * Errors only print a stack trace; nothing is posted to LiveData, so the UI is not told of a
     * failed registration.
     */
    private fun sendNotificationPreferencesToPusher(optIns: List<PusherRegisterRequest.OptIn>) {
        PusherApiService().registerDevice(optIns).subscribe(
            {
                Log.d(TAG, "Successfully changed toggle")
            },
            {
                it.printStackTrace()
            }
        )
    }

    /**
     * Values come from shared preferences, not from each OptIn's isChecked, so every id in the
     * list maps to what is stored.
     */
    private fun getAllNotificationPreferences(listOptIn: List<OptIn>): MutableMap<String, Boolean> {
        return hashMapOf<String, Boolean>().apply {
            listOptIn.forEach {
                val isChecked = coreSharedPreferences.getBoolean(it.id)
                put(it.id, isChecked)
            }
        }
    }

    private fun getPusherOptIns(listOptIn: List<OptIn>): List<PusherRegisterRequest.OptIn> {
        return mutableListOf<PusherRegisterRequest.OptIn>().apply {
            listOptIn.forEach {
                // For example, A (PUSHER, stored true), B (PUSHER, false) and C (RESPONSYS, true)
                // yield a list holding only A. The id must match a value name of
                // PusherRegisterRequest.OptIn.
                if (it.type.equals("PUSHER", true)) {
                    val isChecked = coreSharedPreferences.getBoolean(it.id)
                    if (isChecked) {
                        add(PusherRegisterRequest.OptIn.valueOf(it.id))
                    }
                }
            }
        }.toList()
    }

    fun loadNotifications() {
        viewModelScope.launch {
            notificationPreferenceLiveData.postValue(
                    notificationPreferencesRepository.getNotificationPreferences()
            )
        }
    }

    /**
     * Returns a copy; the global toggle and each opt-in get isChecked replaced by the boolean
     * stored under their id.
     */
    fun getSavedPrefs(notificationPreferences: NotificationPreference): NotificationPreference {
        return notificationPreferences.copy(
            globalNotificationToggle = notificationPreferences.globalNotificationToggle.copy(
                isChecked = coreSharedPreferences.getBoolean(
                        notificationPreferences.globalNotificationToggle.id
                )
            ),
            optIns = notificationPreferences.optIns.map { optIn ->
                optIn.copy(isChecked = coreSharedPreferences.getBoolean(optIn.id))
        })
    }
}
