/*
 * Email-change variant: it asks the shared view model to send the update-login email and, on
 * SUCCESS, replaces the text with one naming the customer email.
 */
package com.b2w.myaccount.dialog

import android.os.Bundle
import android.view.View
import com.b2w.myaccount.R
import com.b2w.myaccount.utils.CredentialsUpdateResult

class UpdateEmailDialog : UpdateCredentialsDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super, so the loading state is already shown.
        viewModel.sendUpdateLoginEmail(result)
        result.observe(viewLifecycleOwner) {
            if (it == CredentialsUpdateResult.SUCCESS) {
                setContent(requireContext().getString(R.string.my_account_dialog_email_sent_content_changed_email, getCustomerEmail()))
            }
        }
    }

}
