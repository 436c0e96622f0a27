/*
 * Callback a parent fragment implements to receive the email for resending activation.
 */
package com.b2w.myaccount.fragments

interface MyAccountResendEmailActivationAction {

    fun resendEmail(email: String)
}
