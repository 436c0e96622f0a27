/*
 * Error dialog on the shared base layout: after super.initViews binds the views, it fills the
 * title, body and confirm label from string resources.
 */
package com.b2w.myaccount.fragments

import com.b2w.myaccount.R
import kotlin.jvm.JvmStatic

class MyAccountErrorDialog : MyAccountDefaultDialogFragment() {

    override fun initViews() {
        super.initViews()
        tvTitle.text = getString(R.string.my_account_dialog_error_title)
        tvDescription.text = getString(R.string.my_account_dialog_error_content)
        tvConfirm.text = getString(R.string.my_account_dialog_confirm)
    }

    companion object {
        const val TAG = "MY_ACCOUNT_ERROR_DIALOG"

        @JvmStatic
        fun newInstance() = MyAccountErrorDialog()
    }
}
