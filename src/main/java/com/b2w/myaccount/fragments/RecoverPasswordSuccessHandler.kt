/*
 * Handles a successful password recovery. It shows a short toast naming the email and tracks the
 * success with the fragment's origin. It then finishes the hosting activity. The response body is
 * never read.
 */
package com.b2w.myaccount.fragments

import android.widget.Toast
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.myaccount.R
import com.b2w.myaccount.utils.AccountRegisterAnalyticsHelper

private class RecoverPasswordSuccessHandler(
    private val fragment: AccountRegisterFragment,
    private val email: String
) : (BaseApiResponse) -> Unit {

    override fun invoke(response: BaseApiResponse) {
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.my_account_dialog_retrieve_password_success_message, email),
            Toast.LENGTH_SHORT
        ).show()
        AccountRegisterAnalyticsHelper.trackRecoverPasswordSuccess(fragment.origin)
        fragment.accountRegisterActivity.finish()
    }
}
