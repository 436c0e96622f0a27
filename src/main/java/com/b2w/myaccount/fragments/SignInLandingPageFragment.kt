/*
 * Shows the screen where a newly registered customer can ask for the activation email again or
 * confirm that the account is already activated, inside AccountRegisterActivity. The customer is
 * stored as a Serializable argument by newInstance and read back when the view is created. Resend
 * taps go to the view model, whose uiState drives a loading indicator and either a confirmation
 * dialog or a retry dialog. The "ready" button is made visible after a ten-second delay, or as
 * soon as the fragment stops.
 */
package com.b2w.myaccount.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.myaccount.R
import com.b2w.myaccount.activities.AccountRegisterActivity
import com.b2w.myaccount.databinding.FragmentMyAccountSignInLandingPageBinding
import com.b2w.myaccount.utils.AccountRegisterAnalyticsHelper
import com.b2w.myaccount.utils.SignInLandingPageUiState
import com.b2w.myaccount.viewmodel.SignInLandingPageViewModel
import com.b2w.uicomponents.basic.DefaultGenericDialogFragmentActions
import com.b2w.uicomponents.basic.GenericDialogFragmentV2
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SignInLandingPageFragment : Fragment() {
    private lateinit var binding: FragmentMyAccountSignInLandingPageBinding

    @VisibleForTesting
    internal val viewModel: SignInLandingPageViewModel by inject()

    /**
     * The cast is lazy, so it runs on first use after the view exists, and it throws
     * ClassCastException if the host is any other activity.
     */
    private val parentActivity: AccountRegisterActivity by lazy { requireActivity() as AccountRegisterActivity }

    /**
     * Stays null when the argument is null, so resend calls then receive a null account id.
     */
    var customer: Customer? = null

    override fun onResume() {
        super.onResume()
        AccountRegisterAnalyticsHelper.trackActivatingRegistrationPageView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyAccountSignInLandingPageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCustomer()
        showValidationReadyButton()
        setScreenTitle()

        binding.tvResendEmail.setSafeOnClickListener {
            AccountRegisterAnalyticsHelper.trackResendEmailLinkEvent()
            // Null is passed when the customer or its account is missing, and the view model
            // decides how that case is handled.
            viewModel.resendEmail(customer?.account?.id)
        }

        binding.btEmailValidationReady.setSafeOnClickListener {
            AccountRegisterAnalyticsHelper.trackAlreadyActivatedButtonEvent()
            // prepareLogin is called before finish so the activity can use the customer before it
            // closes.
            parentActivity.prepareLogin(customer)
            parentActivity.finish()
        }

        observeUiState()
    }

    private fun showValidationReadyButton() {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed and never fires after that.
        lifecycleScope.launch {
            delay(TIME_TO_SHOW_VALIDATION_READY_BUTTON)
            binding.btEmailValidationReady.setVisible(true)
        }
    }

    private fun setupCustomer() {
        // The key must match the one written in newInstance. The nullable cast yields null for a
        // missing entry instead of throwing, while requireArguments throws if no bundle was set.
        customer = requireArguments().getSerializable("customer") as Customer?
    }

    private fun observeUiState() {
        // Using viewLifecycleOwner removes the observer with the view, and LiveData delivers the
        // latest state again to the observer of a re-created view.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            binding.pbLoading.setVisible(uiState is SignInLandingPageUiState.Loading)

            // Only EmailSent and ErrorResendingEmail open a dialog, and every other state only
            // updates the progress indicator.
            when (uiState) {
                is SignInLandingPageUiState.EmailSent -> {
                    showEmailSentDialog()
                }
                is SignInLandingPageUiState.ErrorResendingEmail -> {
                    showEmailErrorDialog(uiState.t.message)
                }
                else -> {}
            }
        }
    }

    private fun showEmailSentDialog() {
        GenericDialogFragmentV2.newInstance(
            getString(R.string.my_account_email_sent_dialog_title),
            getString(R.string.my_account_email_sent_dialog_description),
            object : DefaultGenericDialogFragmentActions() {
                override fun primaryButtonAction() {
                    AccountRegisterAnalyticsHelper.trackEmailSentDialogButtonEvent()
                }
            },
            getString(R.string.ok_i_understand_text_helper)
        ).show(childFragmentManager, "MY_ACCOUNT_EMAIL_SENT_DIALOG")
    }

    private fun showEmailErrorDialog(errorMessage: String?) {
        GenericDialogFragmentV2.newInstance(
            getString(R.string.my_account_resend_email_error_dialog_title),
            getString(R.string.my_account_resend_email_error_dialog_description),
            object : DefaultGenericDialogFragmentActions() {
                override fun primaryButtonAction() {
                    // A null error message is tracked as "Unknown Error". The retry then resends
                    // with the same account id as the link does.
                    AccountRegisterAnalyticsHelper.trackResendEmailDialogButtonEvent(errorMessage ?: "Unknown Error")
                    viewModel.resendEmail(customer?.account?.id)
                }
            },
            getString(R.string.my_account_resend_email_error_dialog_button)
        ).show(childFragmentManager, "MY_ACCOUNT_RESEND_EMAIL_ERROR_DIALOG")
    }

    private fun setScreenTitle() {
        parentActivity.setTitle(R.string.my_account_activate_registration_screen_title)
    }

    override fun onStop() {
        // Stopping reveals the button, so a user who leaves and returns sees it without waiting
        // out the delay.
        binding.btEmailValidationReady.setVisible(true)

        super.onStop()
    }

    companion object {
        const val TAG = "SIGN_IN_LANDING_PAGE_TAG"
        /**
         * In milliseconds, as delay expects, so 10000 means ten seconds.
         */
        const val TIME_TO_SHOW_VALIDATION_READY_BUTTON = 10000L

        /**
         * Creates a new instance of the SignInLandingPageFragment.
         *
         * @param customer The customer object associated with the sign-in landing page.
         * @return A new SignInLandingPageFragment instance with the provided customer data.
         */
        @JvmStatic
        fun newInstance(customer: Customer?) =
            SignInLandingPageFragment().apply {
                // Customer is Serializable, which lets bundleOf store it under the key that
                // setupCustomer reads.
                arguments = bundleOf("customer" to customer)
            }
    }
}
