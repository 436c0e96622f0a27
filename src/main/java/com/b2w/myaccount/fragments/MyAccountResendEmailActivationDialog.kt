/*
 * Dialog that asks for an email so the activation message can be resent. onAttach takes the parent
 * fragment as the MyAccountResendEmailActivationAction callback, and onCreateView inflates the
 * layout through view binding. onViewCreated wires two buttons. Cancel logs an analytics event and
 * dismisses. Resend hides the keyboard, passes the email field's text to the callback and
 * dismisses. onCreateDialog supplies a plain Dialog with the UI components theme.
 */
package com.b2w.myaccount.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.b2w.myaccount.R
import com.b2w.myaccount.databinding.DialogMyAccountResendActivationEmailBinding
import com.b2w.myaccount.utils.AccountRegisterAnalyticsHelper
import com.b2w.utils.extensions.hideKeyBoard
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.text

import kotlin.jvm.JvmStatic

open class MyAccountResendEmailActivationDialog : DialogFragment() {

    private lateinit var binding: DialogMyAccountResendActivationEmailBinding
    private var listener: MyAccountResendEmailActivationAction? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The dialog must be shown from a child fragment manager whose fragment implements the
        // action; otherwise the cast throws on attach.
        listener = parentFragment as MyAccountResendEmailActivationAction
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMyAccountResendActivationEmailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btCancel.setSafeOnClickListener {
            AccountRegisterAnalyticsHelper.trackCancelResendEmailDialogButtonEvent()
            dismiss()
        }

        binding.btResend.setSafeOnClickListener {
            requireActivity().hideKeyBoard(requireView())
            // Sends the field text as it is; nothing in this dialog checks it first.
            listener?.resendEmail(binding.tilEmail.text())
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ui_components_dialog_theme)
    }

    companion object {
        const val TAG = "MY_ACCOUNT_RESEND_EMAIL_ACTIVATION_DIALOG"

        @JvmStatic
        fun newInstance() = MyAccountResendEmailActivationDialog()
    }
}
