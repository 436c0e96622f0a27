/*
 * Resends the account activation email and reports progress to the screen as LiveData states:
 * first Loading, then EmailSent on success, or ErrorResendingEmail carrying the thrown error.
 */
package com.b2w.myaccount.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.myaccount.repository.IMyAccountRepository
import com.b2w.myaccount.utils.SignInLandingPageUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SignInLandingPageViewModel(private val repository: IMyAccountRepository) : ViewModel() {
    /**
     * Has no initial value, so observers see nothing until the first resend.
     */
    private val _uiState = MutableLiveData<SignInLandingPageUiState>()
    val uiState: LiveData<SignInLandingPageUiState> = _uiState

    /**
     * Returns the Job so callers can wait for or cancel it; a null email is sent as an empty
     * string.
     */
    fun resendEmail(email: String?): Job = viewModelScope.launch {
        try {
            _uiState.value = SignInLandingPageUiState.Loading
            repository.resendEmailActivation(email.orEmpty())
            _uiState.value = SignInLandingPageUiState.EmailSent
        } catch (error: Throwable) {
            _uiState.value = SignInLandingPageUiState.ErrorResendingEmail(error)
        }
    }
}
