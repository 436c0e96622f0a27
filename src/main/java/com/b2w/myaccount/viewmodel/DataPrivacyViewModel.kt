/*
 * Holds the privacy opt-in switches and the account-deletion flag in one DataPrivacyState
 * published through LiveData; each change replaces it with an altered copy. loadOptIn fetches the
 * customer and caches its OptIn. updateOptIn edits that cached object in place, sends it to the
 * repository and restores the four previous values if the send throws. Updates run one at a time
 * under a mutex, so a second toggle waits until the first has finished and refreshed the state.
 * The deletion calls launch their own coroutines: one sets only the deletion flag, the other
 * changes no state.
 */
package com.b2w.myaccount.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.dto.model.b2wapi.customer.OptIn
import com.b2w.myaccount.repository.IMyAccountRepository
import com.b2w.myaccount.state.DataPrivacyState
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataPrivacyViewModel(private val accountRepository: IMyAccountRepository) : ViewModel() {

    private val mutex = Mutex()
    /**
     * Starts as a default-constructed OptIn until loadOptIn replaces it; updateOptIn edits this
     * same object rather than a copy.
     */
    private var optIn: OptIn = OptIn()
    private val _uiState = MutableLiveData(DataPrivacyState())
    val uiState: LiveData<DataPrivacyState> = _uiState

    fun loadOptIn() {
        viewModelScope.launch {
            try {
                // A failed fetch is only logged, leaving the cached optIn and the switches as they
                // were.
                val customer = accountRepository.getCustomer()
                optIn = customer.optIn
                refreshOptInState(optIn)
            } catch (e: Throwable) {
                Log.e(TAG, e.stackTraceToString())
            }
        }
    }

    fun updateOptIn(dataSharingEnabled: Boolean? = null, smsMarketingEnabled: Boolean? = null, emailMarketingEnabled: Boolean? = null, whatsAppMarketingEnabled: Boolean? = null) {
        viewModelScope.launch {
            // Serialises updates, so one call's snapshot and rollback can't mix with the edits of
            // another call running at the same time.
            mutex.withLock {
                // Snapshot taken before any edit so the catch block can put every field back.
                val previousDataSharing = optIn.dataSharingThirdParty
                val previousMailing = optIn.mailing
                val previousReceiveSms = optIn.receiveSMS
                val previousReceiveWhatsApp = optIn.receiveWhatsApp
                try {
                    _uiState.value = _uiState.value?.copy(
                        isWaitingOptInUpdate = true
                    )
                    // A null argument leaves that field unchanged, e.g.
                    // updateOptIn(smsMarketingEnabled = false) alters only receiveSMS.
                    dataSharingEnabled?.let { optIn.dataSharingThirdParty = it }
                    emailMarketingEnabled?.let { optIn.mailing = it }
                    smsMarketingEnabled?.let { optIn.receiveSMS = it }
                    whatsAppMarketingEnabled?.let { optIn.receiveWhatsApp = it }

                    accountRepository.updateOptIn(optIn)
                } catch (e: Throwable) {
                    Log.e(TAG, e.stackTraceToString())
                    // Rollback, so the state refreshed in finally shows what the server still
                    // holds.
                    optIn.dataSharingThirdParty = previousDataSharing
                    optIn.mailing = previousMailing
                    optIn.receiveSMS = previousReceiveSms
                    optIn.receiveWhatsApp = previousReceiveWhatsApp
                } finally {
                    // reset to normal state
                    _uiState.value = _uiState.value?.copy(
                        isWaitingOptInUpdate = false
                    )

                    // Runs whether or not the update succeeded, so the switches show the values
                    // now held in optIn.
                    refreshOptInState(optIn)
                }
            }
        }
    }

    private fun refreshOptInState(optIn: OptIn) {
        // copy keeps the other fields, such as allowAccountDeletion and isWaitingOptInUpdate,
        // untouched.
        _uiState.value = _uiState.value?.copy(
            dataSharingEnabled = optIn.dataSharingThirdParty,
            receiveEmailMarketingEnabled = optIn.mailing,
            receiveSmsMarketingEnabled = optIn.receiveSMS,
            receiveWhatsAppMarketingEnabled = optIn.receiveWhatsApp
        )
    }

    private fun refreshAccountDeletionState(allowAccountDeletion: Boolean) {
        _uiState.value = _uiState.value?.copy(
            allowAccountDeletion = allowAccountDeletion
        )
    }

    fun checkIfAccountCanBeDeleted() {
        viewModelScope.launch {
            val allowDeleteAccount = accountRepository.canBeDeleted()

            refreshAccountDeletionState(allowDeleteAccount)
        }
    }

    fun requestAccountDeletion() {
        viewModelScope.launch {
            accountRepository.requestDeletion()
        }
    }

    companion object {
        private const val TAG = "my_account"
    }
}
