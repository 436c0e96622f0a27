/*
 * Shows the shared my-account dialog with the password-tip title, description and confirm label.
 * The texts are set only after the base initViews has run, so they replace whatever the base
 * dialog puts in those views.
 */
package com.b2w.myaccount.fragments

import com.b2w.myaccount.R

class MyAccountPasswordTipDialogFragment : MyAccountDefaultDialogFragment() {

    override fun initViews() {
        super.initViews()

        tvTitle.text = getString(R.string.my_account_password_tip_title)
        tvDescription.text = getString(R.string.my_account_password_tip_description)
        tvConfirm.text = getString(R.string.my_account_dialog_confirm)
    }

    companion object {
        const val TAG: String = "MY_ACCOUNT_PASSWORD_TIP_DIALOG"
        @JvmStatic
        fun newInstance(): MyAccountPasswordTipDialogFragment {
            return MyAccountPasswordTipDialogFragment()
        }
    }
}
