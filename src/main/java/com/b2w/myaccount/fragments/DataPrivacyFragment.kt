/*
 * Shows the account's data-privacy screen: four opt-in switches, links to the privacy policy and
 * the data report, and an account deletion request. The view model's uiState drives the switch
 * states, the deletion button's visibility and whether the switches take clicks. Each switch click
 * sends only its own new value to updateOptIn, and the next state then overwrites every switch. On
 * each resume the fragment tracks a page view and reloads deletion eligibility and opt-ins.
 */
package com.b2w.myaccount.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.myaccount.R
import com.b2w.myaccount.analytics.DataPrivacyAnalytics
import com.b2w.myaccount.databinding.FragmentDataPrivacyBinding
import com.b2w.myaccount.dialog.LogoutConfirmationDialog
import com.b2w.myaccount.utils.MyAccountConfigHelper
import com.b2w.myaccount.viewmodel.DataPrivacyViewModel
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class DataPrivacyFragment : Fragment() {

    private val viewModel: DataPrivacyViewModel by viewModel()

    private lateinit var binding: FragmentDataPrivacyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before the setup calls below, since they all read the
        // lateinit binding.
        binding = FragmentDataPrivacyBinding.inflate(inflater)
        setupPrivacyPolicyButton()
        setupObservers()
        setupRequestDeletionButton()
        setupDataReportButton()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        DataPrivacyAnalytics.trackPageView()
        // Running these in onResume rather than onCreateView refreshes the state every time the
        // screen returns to the foreground.
        viewModel.checkIfAccountCanBeDeleted()
        viewModel.loadOptIn()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            binding.dataSharingEnabled.isChecked = uiState.dataSharingEnabled
            binding.emailMarketingEnabled.isChecked = uiState.receiveEmailMarketingEnabled
            binding.smsMarketingEnabled.isChecked = uiState.receiveSmsMarketingEnabled
            binding.whatsappMarketingEnabled.isChecked = uiState.receiveWhatsAppMarketingEnabled

            with(binding.requestDeletion) {
                setVisible(uiState.allowAccountDeletion)
            }
            // While an opt-in update is pending, the switches ignore clicks, so no second
            // updateOptIn starts until uiState clears the flag.
            binding.dataSharingEnabled.isClickable = !uiState.isWaitingOptInUpdate
            binding.emailMarketingEnabled.isClickable = !uiState.isWaitingOptInUpdate
            binding.smsMarketingEnabled.isClickable = !uiState.isWaitingOptInUpdate
            binding.whatsappMarketingEnabled.isClickable = !uiState.isWaitingOptInUpdate
        }

        with(binding.dataSharingEnabled) {
            // A switch toggles itself before its click listener runs, so isChecked is already the
            // new value. The named argument passes just that one flag.
            setOnClickListener {
                viewModel.updateOptIn(dataSharingEnabled = binding.dataSharingEnabled.isChecked)
            }
        }

        with(binding.emailMarketingEnabled) {
            setOnClickListener {
                viewModel.updateOptIn(emailMarketingEnabled = binding.emailMarketingEnabled.isChecked)
            }
        }

        with(binding.smsMarketingEnabled) {
            setOnClickListener {
                viewModel.updateOptIn(smsMarketingEnabled = binding.smsMarketingEnabled.isChecked)
            }
        }

        with(binding.whatsappMarketingEnabled) {
            setOnClickListener {
                viewModel.updateOptIn(whatsAppMarketingEnabled = binding.whatsappMarketingEnabled.isChecked)
            }
        }
    }

    private fun setupDataReportButton() {
        binding.viewDataReport.setOnClickListener {
            // The deeplink target comes from MyAccountConfigHelper and is opened with the
            // fragment's context.
            requireContext().openDeeplink(MyAccountConfigHelper.getDataReportDeeplink())
        }
    }

    private fun setupPrivacyPolicyButton() {
        with(binding.viewPrivacyPolicy) {
            setOnClickListener {
                (requireActivity() as BaseActionBarActivity).openPrivacyPolicy()
            }
        }
    }

    private fun setupRequestDeletionButton() {
        with(binding.requestDeletion) {
            setSafeOnClickListener {
                // Confirming requests the deletion, then logs out through the host activity if it
                // is a BaseActionBarActivity. Cancel has a null listener and only dismisses.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.my_account_request_deletion_dialog_title)
                    .setMessage(R.string.my_account_request_deletion_dialog_body)
                    .setPositiveButton(R.string.my_account_request_deletion_dialog_confirm) { _, _ ->
                        viewModel.requestAccountDeletion()
                        (activity as? BaseActionBarActivity)?.let { LogoutConfirmationDialog.logout(it) }
                    }
                    .setNegativeButton(R.string.my_account_request_deletion_dialog_cancel, null)
                    .show()
            }
        }
    }
}
