/*
 * Models the states of the landing page shown after activation. The two error states that carry a
 * Throwable keep their cause, while ErrorUnknown carries none.
 */
package com.b2w.myaccount.utils

sealed class AfterActivationLandingPageUiState {
    object Loading : AfterActivationLandingPageUiState()
    object VerificationInProgress : AfterActivationLandingPageUiState()
    object EmailSent : AfterActivationLandingPageUiState()
    object AccountActivated : AfterActivationLandingPageUiState()
    object ErrorUnknown : AfterActivationLandingPageUiState()

    class ErrorResendingEmail(val throwable: Throwable) : AfterActivationLandingPageUiState()
    class ErrorUnableToActivate(val throwable: Throwable) : AfterActivationLandingPageUiState()
}
