/*
 * Shows the signed-in customer's profile and main address, with entry points to edit the profile,
 * manage addresses, change email or password, log out and open the privacy policy. The view is
 * inflated in onCreateView, and listeners and LiveData observers are attached in onViewCreated.
 * Each onStart asks both view models to fetch, so coming back to the screen refreshes it. The
 * customer observer switches between the loading shimmer, the content and a retryable error panel.
 * The address observer switches between the main-address card and an empty state.
 */
package com.b2w.myaccount.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.b2w.droidwork.activity.WebViewActivity
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.myaccount.R
import com.b2w.myaccount.activities.AccountRegisterActivity
import com.b2w.myaccount.activities.AddressActivity
import com.b2w.myaccount.activities.AddressListActivity
import com.b2w.myaccount.activities.DataPrivacyActivity
import com.b2w.myaccount.databinding.FragmentMyAccountUserInfoBinding
import com.b2w.myaccount.dialog.LogoutConfirmationDialog
import com.b2w.myaccount.dialog.UpdateEmailDialog
import com.b2w.myaccount.dialog.UpdatePasswordDialog
import com.b2w.myaccount.domain.Address
import com.b2w.myaccount.mapper.asCustomer
import com.b2w.myaccount.utils.AddressResult
import com.b2w.myaccount.utils.MyAccountConfigHelper
import com.b2w.myaccount.viewmodel.AddressListViewModel
import com.b2w.myaccount.viewmodel.UserInfoViewModel
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.showSnackbar
import com.b2w.utils.mask.formatZipcode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserInfoFragment : Fragment() {
    /**
     * Assigned in onCreateView. Every other method reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentMyAccountUserInfoBinding

    private val viewModel: UserInfoViewModel by viewModel()
    private val addressListviewModel: AddressListViewModel by viewModel()

    private val accountSessionManager: AccountSessionManager by inject()
    private val intentProvider: IIntentProvider by inject()

    /**
     * onStart follows onViewCreated, so the observers exist before the first fetch. It runs again
     * whenever the fragment becomes visible, which refetches both customer and address.
     */
    override fun onStart() {
        super.onStart()
        fetchPersonalInfoCard()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyAccountUserInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Only a SAVE request finished with RESULT_OK shows the snackbar; cancelled or unrelated
     * results return silently. The add and edit buttons both use SAVE, so an edit also shows the
     * "created" message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode != RequestCode.SAVE || resultCode != Activity.RESULT_OK) {
            return
        }

        showSnackbar(getString(R.string.my_account_address_created_with_success))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts with the shimmer visible and the content hidden until the customer observer gets
        // a result without errors.
        setLoading(isLoading = true)
        setListeners()
        handleFeatureFlags()
    }

    private fun setListeners() {
        with(binding) {
            logout.setSafeOnClickListener {
                LogoutConfirmationDialog().show(childFragmentManager, null)
            }
            changeEmail.setSafeOnClickListener {
                UpdateEmailDialog().show(childFragmentManager, null)
            }
            changePassword.setSafeOnClickListener {
                UpdatePasswordDialog().show(childFragmentManager, null)
            }
            seeBenefits.setSafeOnClickListener {
                intentProvider.getPrimeActivityIntent()?.let { startActivity(it) }
            }
            mainAddress.addressList.setOnClickListener {
                startActivity(AddressListActivity.newInstance(requireContext()))
            }
            addAddress.title.setOnClickListener {
                startActivityForResult(AddressActivity.newActivity(requireContext()), RequestCode.SAVE)
            }
            // Data privacy section
            privacyPolicy.setOnClickListener { openPrivacyPolicy() }
        }

        // Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.customer.observe(viewLifecycleOwner) {
            // On error the content stays hidden, because setLoading(false) runs only in the
            // success branch.
            if (it.hasErrors()) {
                setError()
            } else {
                initPersonalInfoCard(it)
                setLoading(isLoading = false)
            }
        }

        // Found shows the card and Empty shows the empty state. Any other result hides both.
        addressListviewModel.result.observe(viewLifecycleOwner) {
            if (it is AddressResult.Found) {
                initAddressCard(it.address)
            }

            binding.mainAddress.root.setVisible(it is AddressResult.Found)
            binding.emptyAddresses.root.setVisible(it is AddressResult.Empty)
        }
    }

    private fun handleFeatureFlags() {
        // The flags are read once per view creation. A flag change shows up only when the view is
        // created again.
        binding.prime.setVisible(MyAccountConfigHelper.isPrimeBenefitsCardVisible)
        binding.privacyPolicy.setVisible(MyAccountConfigHelper.isPrivacyPolicyCardVisible)
    }

    private fun setLoading(isLoading: Boolean) {
        binding.apply {
            shimmer.root setVisible isLoading
            scrollView setVisible !isLoading
            // Hiding the error here clears an earlier error panel when a retry puts the screen
            // back into loading.
            genericError setVisible false
        }
    }

    private fun setError() {
        with(binding) {
            shimmer.root setVisible false
            scrollView setVisible false
            genericError.setVisible(condition = true)
            genericError.setRetryVisible(isVisible = true)
            // Retry returns to the shimmer and refetches customer and main address. The customer
            // observer then chooses between success and error again.
            genericError.onRetryClickListener {
                setLoading(isLoading = true)
                fetchPersonalInfoCard()
            }
        }
    }

    private fun openPrivacyPolicy() {
        // When native data privacy is enabled the in-app screen opens. Otherwise a web view opens
        // with the card title and the configured policy link.
        val intent = if (MyAccountConfigHelper.isNativeDataPrivacyEnabled) {
            DataPrivacyActivity.newInstance(requireContext())
        } else {
            WebViewActivity.newLoadUrlActivity(
                context,
                getString(R.string.my_account_privacy_policy_card_title),
                MyAccountConfigHelper.PRIVACY_POLICY_LINK,
                true
            )
        }

        startActivity(intent)
    }

    private fun fetchPersonalInfoCard() {
        viewModel.fetchCustomer()
        addressListviewModel.fetchMain()
    }

    private fun initAddressCard(address: Address) {
        with(binding) {
            with(mainAddress.card) {
                // The inner card shows only for a main address. A Found but non-main address
                // leaves the outer mainAddress visible with its card hidden.
                root setVisible address.isMain

                // Only allow to delete the address if it is not set as the main one
                delete.apply {
                    // The main address gets a non-clickable, gray delete button. Example: isMain
                    // true makes isClickable false and the color my_account_gray_medium.
                    isClickable = !address.isMain

                    // Reads the clickability just set, before the click listener is attached
                    // further down.
                    val color = if (delete.isClickable) {
                        R.color.color_primary
                    } else {
                        R.color.my_account_gray_medium
                    }

                    setTextColor(ContextCompat.getColor(context, color))
                }

                addressLine1.text = getString(
                    R.string.my_account_address_card_address_line1,
                    address.street,
                    address.number
                )

                // The zip code passes through formatZipcode before it goes into the second address
                // line, and the same applies in the deletion dialog body.
                addressLine2.text = getString(
                    R.string.my_account_address_card_address_line2,
                    address.neighborhood,
                    address.city,
                    address.state,
                    formatZipcode(address.zipCode),
                    address.recipientName
                )

                // Edit passes the current address to AddressActivity and uses the same SAVE code
                // as adding, so success is reported through onActivityResult.
                edit.setOnClickListener {
                    startActivityForResult(AddressActivity.newActivity(requireContext(), address), RequestCode.SAVE)
                }

                delete.setOnClickListener {
                    // View.setOnClickListener makes the view clickable again, so this isMain check
                    // is what actually stops deletion of the main address.
                    if (address.isMain) {
                        return@setOnClickListener
                    }

                    val body = getString(
                        R.string.address_deleting_confirmation_body,
                        address.street,
                        address.number,
                        address.neighborhood,
                        address.city,
                        address.state,
                        formatZipcode(address.zipCode)
                    )

                    // addressListviewModel.delete runs only on the positive button. The negative
                    // button just dismisses the dialog.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.address_deleting_confirmation_title)
                        .setMessage(body)
                        .setPositiveButton(R.string.address_deleting_confirmation_confirm) { _, _ ->
                            addressListviewModel.delete(address)
                        }
                        .setNegativeButton(R.string.address_deleting_confirmation_cancel, null)
                        .show()
                }
            }
        }
    }

    /**
     * The converted customer fills the text fields, while the edit screen gets the original legacy
     * object plus the session's customer token.
     */
    private fun initPersonalInfoCard(legacy: Customer) {
        val customer = legacy.asCustomer()

        with(binding) {
            name.text = customer.name
            email.text = customer.email
            cpf.text = customer.cpf
            birthday.text = customer.birthday
            phone.text = customer.phone

            // Update customer data
            editUser.setSafeOnClickListener {
                startActivity(
                    AccountRegisterActivity.newActivity(
                        context = requireContext(),
                        customer = legacy,
                        token = accountSessionManager.customerToken,
                        isEditingMode = true
                    )
                )
            }
        }
    }

    companion object {
        const val TAG = "MY_ACCOUNT_USER_INFO_FRAGMENT"

        object RequestCode {
            /**
             * Request code shared by the add-address and edit-address launches and checked in
             * onActivityResult.
             */
            const val SAVE = 100
        }
    }
}
