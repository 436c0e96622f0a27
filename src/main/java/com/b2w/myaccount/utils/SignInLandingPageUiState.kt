/*
 * Models the states of the sign-in landing page: loading, email sent, or a failed resend together
 * with its Throwable.
 */
package com.b2w.myaccount.utils

sealed class SignInLandingPageUiState {
    object Loading : SignInLandingPageUiState()
    object EmailSent : SignInLandingPageUiState()

    class ErrorResendingEmail(val t: Throwable) : SignInLandingPageUiState()
}
