/*
 * Shows the result of activating an account: it reads a customer id and an email token from its
 * arguments, asks the view model to validate them, and switches its screens based on the view
 * model's uiState LiveData. The continue button either closes the host activity or, when the app
 * was opened from a deeplink, starts a login flow. The failed screen opens a resend dialog; resend
 * requests reach this fragment through resendEmail and go to the view model, and its EmailSent
 * state closes the dialog and shows a confirmation. In onViewCreated, the arguments are read
 * before the listeners are set up and before validation, because both use customerId and
 * emailToken.
 */
package com.b2w.myaccount.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.myaccount.R
import com.b2w.myaccount.activities.AccountRegisterActivity
import com.b2w.myaccount.databinding.FragmentMyAccountAfterActivationLandingPageBinding
import com.b2w.myaccount.utils.AccountRegisterAnalyticsHelper
import com.b2w.myaccount.utils.AfterActivationLandingPageUiState
import com.b2w.myaccount.viewmodel.AfterActivationLandingPageViewModel
import com.b2w.uicomponents.basic.GenericDialogFragmentV2
import com.b2w.utils.Error
import com.b2w.utils.Success
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MyAccountAfterActivationLandingPageFragment :
    Fragment(), MyAccountResendEmailActivationAction {

    private lateinit var binding: FragmentMyAccountAfterActivationLandingPageBinding
    private val viewModel: AfterActivationLandingPageViewModel by inject()
    private val accountSessionManager: AccountSessionManager by inject()
    /**
     * Stays empty until setupArgs runs, and also when the argument is missing.
     */
    private var customerId = ""
    private var emailToken = ""
    /**
     * Becomes true after the first EmailSent state and never goes back to false, so the failed
     * screen stays visible for any later state.
     */
    private var alreadyResendEmail = false
    /**
     * The cast fails if the fragment is hosted by any other activity.
     */
    private val parentActivity: AccountRegisterActivity by lazy { requireActivity() as AccountRegisterActivity }

    private var customer: Customer? = null
    /**
     * Created once with the fragment, so the same instance is both shown and dismissed.
     */
    val resendEmailActivationDialog: MyAccountResendEmailActivationDialog =
        MyAccountResendEmailActivationDialog.newInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the validateEmailToken call below; otherwise the token check would get
        // empty strings.
        setupArgs()
        setupActiveRegistration()
        setupFailedRegistration()
        setupTryAgain()
        observeUiState()
        viewModel.validateEmailToken(customerId, emailToken)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyAccountAfterActivationLandingPageBinding.inflate(inflater)
        return binding.root
    }

    private fun setupArgs() {
        customerId = requireArguments().getString(CUSTOMER_ID, "")
        emailToken = requireArguments().getString(EMAIL_TOKEN, "")
        customer = requireArguments().getSerializable("customer") as Customer?
    }

    private fun setupActiveRegistration() {
        binding.screenActiveRegistration.btContinue.setSafeOnClickListener {
            AccountRegisterAnalyticsHelper.trackContinueButtonEvent()
            if (!parentActivity.appStartedFromDeeplink) {
                parentActivity.finish()
            } else {
                // Opened from a deeplink: log the user in right away
                lifecycleScope.launch(Dispatchers.Main) {
                    // Collected in lifecycleScope, so collection stops when the fragment is
                    // destroyed. Only Success and Error results are handled; any other result is
                    // ignored.
                    accountSessionManager.requestLogin(requireActivity(), LoginOrigin.HOME.value)
                        .collect { authResult ->
                            if (authResult is Success) {
                                Log.d("ACTVFLOW", "Successfully logged in")
                            }
                            if (authResult is Error) {
                                Log.e("ACTVFLOW", "Unable to log in")
                                // Only a non-null throwable is sent to Crashlytics.
                                authResult.throwable?.let { CrashlyticsUtils.logException(it) }
                            }
                        }
                }
            }
        }
    }

    private fun setupFailedRegistration() {
        binding.screenFailedRegistration.tvResendEmail.setSafeOnClickListener {
            AccountRegisterAnalyticsHelper.trackErrorScreenResendEmailLinkEvent()
            openResendEmailActivationDialog()
        }
    }

    private fun setupTryAgain() {
        binding.screenGenericError.retryButton.setSafeOnClickListener {
            // Retry sends the same customerId and emailToken that were read at creation.
            viewModel.validateEmailToken(customerId, emailToken)
        }
    }

    private fun openResendEmailActivationDialog() {
        resendEmailActivationDialog.show(childFragmentManager, "MY_ACCOUNT_RESEND_EMAIL_ACTIVATION_DIALOG")
    }

    private fun observeUiState() {
        // Each emission sets the visibility of every section. For example, ErrorUnknown shows only
        // the generic error and hides the spinner, and the failed screen is hidden unless an email
        // was already resent.
        viewModel.uiState.observe(viewLifecycleOwner) {
            // This is handled first so the flag is set before the visibility checks in the same
            // pass. For EmailSent, only the failed screen stays visible.
            if (it is AfterActivationLandingPageUiState.EmailSent) {
                resendEmailActivationDialog.dismiss()
                alreadyResendEmail = true
                showEmailSentDialog()
            }

            binding.groupVerifyingRegistration.setVisible(
                it is AfterActivationLandingPageUiState.VerificationInProgress
            )

            binding.screenActiveRegistration.root.setVisible(
                it is AfterActivationLandingPageUiState.AccountActivated
            )

            binding.screenGenericError.setVisible(
                it is AfterActivationLandingPageUiState.ErrorUnknown
            )

            // Once the email was resent, the failed screen stays visible
            binding.screenFailedRegistration.root.setVisible(
                it is AfterActivationLandingPageUiState.ErrorUnableToActivate
                    || alreadyResendEmail
            )

            // The spinner is shown for both Loading and VerificationInProgress.
            binding.pbLoading.setVisible(
                it is AfterActivationLandingPageUiState.Loading
                    || it is AfterActivationLandingPageUiState.VerificationInProgress
            )

            // LiveData gives its last value to each new observer, so this page view is tracked
            // again when the view is recreated.
            if (it is AfterActivationLandingPageUiState.AccountActivated) {
                AccountRegisterAnalyticsHelper.trackAccountActivatedPageView()
                changeScreenTitle()
            }

            if (it is AfterActivationLandingPageUiState.ErrorUnableToActivate) {
                AccountRegisterAnalyticsHelper.trackErrorActivatingRegistrationPageView()
            }
        }
    }

    private fun showEmailSentDialog() {
        GenericDialogFragmentV2.newInstance(
            getString(R.string.my_account_email_sent_dialog_title),
            getString(R.string.my_account_email_sent_dialog_description),
            null,
            getString(R.string.ok_i_understand_text_helper)
        ).show(childFragmentManager, "MY_ACCOUNT_EMAIL_SENT_DIALOG")
    }

    /**
     * Implements the MyAccountResendEmailActivationAction callback. The result comes back as an
     * EmailSent state in observeUiState.
     */
    override fun resendEmail(email: String) {
        viewModel.resendEmail(email)
    }

    private fun changeScreenTitle() {
        // Changes the host activity's title, not a view inside this fragment.
        requireActivity().setTitle(R.string.my_account_active_registration_screen_title)
    }

    companion object {
        const val CUSTOMER_ID = "CUSTOMER_ID"
        const val EMAIL_TOKEN = "EMAIL_TOKEN"

        const val TAG = "MY_ACCOUNT_AFTER_ACTIVATION_LANDING_PAGE_TAG"

        /**
         * emailToken defaults to an empty string. The keys used here must match the ones setupArgs
         * reads, including the literal "customer" key for the Serializable customer.
         */
        @JvmStatic
        fun newInstance(
            customerId: String,
            emailToken: String = "",
            customer: Customer?
        ): MyAccountAfterActivationLandingPageFragment {
            return MyAccountAfterActivationLandingPageFragment().also {
                it.arguments = Bundle().apply {
                    putString(CUSTOMER_ID, customerId)
                    putString(EMAIL_TOKEN, emailToken)
                    putSerializable("customer", customer)
                }
            }
        }
    }
}
