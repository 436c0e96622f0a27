/*
 * Base dialog that reports the progress of a credentials-update request for the signed-in
 * customer. Subclasses hand the protected result LiveData to the shared UserInfoViewModel to start
 * the request. This class first shows a sending state with the customer email. On each posted
 * result it swaps the title or text and turns the confirmation button into a dismiss action.
 */
package com.b2w.myaccount.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.b2w.myaccount.R
import com.b2w.myaccount.utils.CredentialsUpdateResult
import com.b2w.myaccount.viewmodel.UserInfoViewModel
import com.b2w.utils.extensions.setSafeOnClickListener
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class UpdateCredentialsDialog : DialogFragment() {

    /**
     * Koin resolves this from the host activity's scope, so the dialog shares one view model with
     * its activity.
     */
    protected val viewModel by sharedViewModel<UserInfoViewModel>()
    private val accountSessionManager: AccountSessionManager by inject()
    /**
     * Starts with no value, so its observer does not fire until the view model posts a result.
     */
    protected val result = MutableLiveData<CredentialsUpdateResult>()

    protected fun getCustomerEmail() = accountSessionManager.customerEmail

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_my_account_email_sent, container)
    }

    private lateinit var tvTitle : TextView
    private lateinit var tvContent : TextView
    private lateinit var tvConfirmation : TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvTitle = view.findViewById(R.id.tv_title)
        tvContent = view.findViewById(R.id.tv_content)
        tvConfirmation = view.findViewById(R.id.tv_ok)
        // Bound to the view lifecycle; a value other than SUCCESS or ERROR keeps the current texts
        // but still reaches setFinishResult.
        result.observe(viewLifecycleOwner) {
            when(it) {
                CredentialsUpdateResult.SUCCESS -> {
                    setSuccessResult()
                }
                CredentialsUpdateResult.ERROR -> {
                    setErrorResult()
                }
                else -> {

                }
            }
            setFinishResult()
        }
        // Runs before subclasses start the request, so the sending text shows first.
        setLoadingResult()
    }

    private fun setLoadingResult() {
        tvTitle.text = getString(R.string.my_account_dialog_email_sending_title)
        tvContent.text = getString(R.string.my_account_dialog_email_sending_content,
            accountSessionManager.customerEmail)
        tvConfirmation.text=
            getString(R.string.my_account_dialog_email_sending_confirmation_button)
        // Keeps the button inert while the request is pending; setFinishResult later attaches
        // dismiss.
        tvConfirmation.setOnClickListener(null)
    }

    private fun setErrorResult() {
        tvTitle.text = getString(R.string.my_account_dialog_email_not_sent_title)
        tvContent.text = getString(R.string.my_account_dialog_email_not_sent_content,
            accountSessionManager.customerEmail)
    }

    private fun setSuccessResult() {
        tvTitle.text = getString(R.string.my_account_dialog_email_sent_title)
    }

    private fun setFinishResult() {
        tvConfirmation.text =
            getString(R.string.my_account_dialog_email_sent_confirmation_button)
        tvConfirmation.setSafeOnClickListener {
            dismiss()
        }
    }

    /**
     * Only valid after onViewCreated binds tvContent; earlier calls throw on the lateinit field.
     */
    protected fun setContent(text: String) {
        tvContent.text = text
    }

}
