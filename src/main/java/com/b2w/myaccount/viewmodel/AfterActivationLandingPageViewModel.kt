/*
 * Drives the post-activation screen through one LiveData of UI states. Resending the activation
 * email and validating the email token each post a progress state, await the repository call, then
 * post a success or error state. Both return the launched Job, so a caller can wait on it or
 * cancel it.
 */
package com.b2w.myaccount.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.b2w.myaccount.repository.IMyAccountRepository
import com.b2w.myaccount.utils.AfterActivationLandingPageUiState

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AfterActivationLandingPageViewModel(
    private val repository: IMyAccountRepository
) : ViewModel() {

    private val _uiState = MutableLiveData<AfterActivationLandingPageUiState>()
    val uiState: LiveData<AfterActivationLandingPageUiState> get() = _uiState

    fun resendEmail(email: String): Job = viewModelScope.launch {
        try {
            // Loading is posted before the call; any exception from the repository skips EmailSent
            // and posts ErrorResendingEmail with the cause.
            _uiState.value = AfterActivationLandingPageUiState.Loading
            repository.resendEmailActivation(email)
            _uiState.value = AfterActivationLandingPageUiState.EmailSent
        } catch (e: Throwable) {
            _uiState.value = AfterActivationLandingPageUiState.ErrorResendingEmail(e)
        }
    }

    /**
     * Any failure other than cancellation ends in one of two error states, and the message text decides which.
     */
    fun validateEmailToken(customerId: String, emailToken: String): Job = viewModelScope.launch {
        try {
            _uiState.value = AfterActivationLandingPageUiState.VerificationInProgress
            repository.validateEmailToken(customerId, emailToken)
            _uiState.value = AfterActivationLandingPageUiState.AccountActivated
        } catch (e: Throwable) {
            // Rethrowing lets a cancelled job end as cancelled instead of being shown as an error
            // state.
            if (e is CancellationException) throw e
            // For example, the message "Token expirado" matches case-insensitively and yields
            // ErrorUnableToActivate, while a null or unrelated message yields ErrorUnknown.
            if (hasTokenError(e.message)) {
                _uiState.value = AfterActivationLandingPageUiState.ErrorUnableToActivate(e)
            } else {
                _uiState.value = AfterActivationLandingPageUiState.ErrorUnknown
            }
        }
    }

    // An expired or invalid token is reported by the server in the error message text
    private fun hasTokenError(messageResponse: String?): Boolean =
        messageResponse?.let {
            // The accented and unaccented spellings are both checked, and a null message falls
            // through to false.
            messageResponse.contains("EXPIRADO", ignoreCase = true) ||
                messageResponse.contains("INVÁLIDO", ignoreCase = true) ||
                messageResponse.contains("INVALIDO", ignoreCase = true)
        } ?: false
}
