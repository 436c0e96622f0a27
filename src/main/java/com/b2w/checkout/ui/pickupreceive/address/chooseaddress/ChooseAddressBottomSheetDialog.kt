/*
 * Shows the user's saved addresses in a full-height bottom sheet, loading them page by page, and
 * reports the chosen address back to the parent fragment. Once the view is created, it connects
 * the list controller, observes the address view model and requests the page at the current
 * offset. Each successful result moves the offset forward and adds the new addresses to the
 * controller's list; `loadMore` and retry both reuse that offset. Editing an address opens the
 * registration screen for a result, and a successful edit asks the shared checkout view model to
 * update the address and closes the sheet.
 */
package com.b2w.checkout.ui.pickupreceive.address.chooseaddress

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.checkout.R
import com.b2w.checkout.analytics.ICheckoutAnalyticsHelper
import com.b2w.checkout.databinding.ChooseAddressBottomSheetDialogBinding
import com.b2w.checkout.mapper.toLegacyAddressDto
import com.b2w.checkout.model.Address
import com.b2w.checkout.ui.CheckoutActivityViewModel
import com.b2w.checkout.ui.pickupreceive.IPickupOrReceiveCallback
import com.b2w.droidwork.application.B2WApplication
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.data
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseAddressBottomSheetDialog : BottomSheetDialogFragment(),
    ChooseAddressController.ChooseAddressControllerContract {

    private val checkoutActivityViewModel: CheckoutActivityViewModel by sharedViewModel()
    private val chooseAddressViewModel: ChooseAddressViewModel by viewModel()
    private val chooseAddressController = ChooseAddressController(this)
    private lateinit var viewBinding: ChooseAddressBottomSheetDialogBinding
    private lateinit var iPickupOrReceive: IPickupOrReceiveCallback
    /**
     * Offset for the next fetch. It starts at 1 and is replaced by `newOffset()` after every
     * successful page, so `loadMore` and retry ask for the page after the last one received.
     */
    private var _offset = 1
    private val analyticsHelper: ICheckoutAnalyticsHelper by inject()

    companion object {
        const val DIALOG_TAG = "ChooseAddressBottomSheetDialog"
        // Request code that `onActivityResult` checks to recognise the result of the edit screen.
        private const val EDIT_ADDRESS = 9002
        fun newInstance() = ChooseAddressBottomSheetDialog()
    }

    override fun onAttach(context: Context) {
        // The parent fragment must implement the callback; if there is no parent, or it does not
        // implement it, this cast throws when the sheet is attached.
        iPickupOrReceive = parentFragment as IPickupOrReceiveCallback
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.trackSavedAddress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        viewBinding = ChooseAddressBottomSheetDialogBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCancelButton(view)
        setupEpoxyRv(view)
        observerCheckoutAdressesState()
        // The first page is requested only after the observer is registered, so its result reaches
        // the list.
        chooseAddressViewModel.fetchAdresses(_offset)
    }

    private fun checkoutHasInternationalProducts(): Boolean {
        // Returns false while the checkout state holds no data yet.
        return checkoutActivityViewModel.state.value?.data()?.hasInternationalProducts() ?: false
    }

    private fun setupCancelButton(view: View) {
        viewBinding.tbAddressDialog.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun setupEpoxyRv(view: View) {
        viewBinding.epoxyRvChooseAddressDialog.setController(chooseAddressController)
    }

    private fun observerCheckoutAdressesState() {
        // The progress bar is visible only while a request is loading. A success clears the
        // controller's loading item, stores the next offset, marks the last page and appends the
        // addresses. An error puts the controller into its error state.
        chooseAddressViewModel.checkoutAdressesState.nonNullObserve(this) { state ->
            viewBinding.progressBarChooseAddressDialog.setVisible(
                state is StateLoading
            )
            when (state) {
                is StateSuccess -> {
                    chooseAddressController.setLoading(false)
                    _offset = state.data.result.newOffset()
                    chooseAddressController.setIsLastPage(state.data.result.isLastPage())
                    chooseAddressController.addToPaginatedList(state.data.address)
                }
                is StateError -> chooseAddressController.setError()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            this.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet: View? =
                    bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                bottomSheet?.run {
                    val behavior = BottomSheetBehavior.from(this)
                    // Assigning the same `layoutParams` object back to the view makes it apply the
                    // new `MATCH_PARENT` height.
                    this.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    this.layoutParams = this.layoutParams
                    // The sheet opens fully expanded and cannot be dragged, so it keeps its full
                    // height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.setDraggable(false)
                }
            }
        }
    }

    /**
     * The selection goes to the parent callback before the sheet closes.
     */
    override fun onSelectAddress(address: Address) {
        iPickupOrReceive.onSelectAddress(address)
        dismiss()
    }

    override fun onEditAddress(address: Address) {
        val intent = B2WApplication.getInstance().getAddressRegisterActivityIntent(
            address.toLegacyAddressDto()
        ).putExtra(
            "shouldRequireRecipientDocument",
            address.hasRecipientWithoutDocumentAlert() || checkoutHasInternationalProducts()
        )
        startActivityForResult(intent, EDIT_ADDRESS)
    }

    override fun loadMore() {
        // Turns on the controller's loading item while the next page is fetched at the stored
        // offset.
        chooseAddressController.setLoading(true)
        chooseAddressViewModel.fetchAdresses(_offset)
    }

    override fun onPaginatedListRetryButtonClick() {
        chooseAddressViewModel.fetchAdresses(_offset)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == EDIT_ADDRESS && resultCode == Activity.RESULT_OK) {
            // Missing extras become empty strings. Other request codes and non-OK results leave
            // the sheet open and only pass on to `super`.
            val addressId = data?.getStringExtra("addressId") ?: ""
            val zipCode = data?.getStringExtra("zipCode") ?: ""
            checkoutActivityViewModel.updateAddress(addressId, zipCode)
            dismiss()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
