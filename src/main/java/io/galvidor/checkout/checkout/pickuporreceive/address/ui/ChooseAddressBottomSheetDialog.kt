/*
 * Shows a full-height, non-draggable bottom sheet that lists saved addresses one page at a time
 * and reports the user's choice to the parent fragment. When the view is created, it attaches the
 * list controller, observes the address state in its own view model and asks for the first page.
 * Each successful page moves the stored offset forward and is appended to the list, and the
 * controller calls back into loadMore or retry to fetch from that offset. Choosing an address
 * notifies the parent and closes the sheet, while closing without a choice reports a cancel.
 * Editing opens the address register screen for a result, and a successful edit passes the
 * returned id and zip code to the shared pickup view model.
 */
package io.galvidor.checkout.checkout.pickuporreceive.address.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.IPickupOrReceiveCallback
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.PickupReceiveViewModel
import io.galvidor.checkout.checkout.shared.domain.mapper.toLegacyAddressDto
import io.galvidor.checkout.checkout.shared.domain.model.Address
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivityViewModel
import io.galvidor.checkout.checkout.shared.util.analytics.ICheckoutAnalyticsHelper
import io.galvidor.checkout.databinding.ChooseAddressBottomSheetDialogBinding
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.IIntentProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseAddressBottomSheetDialog : BottomSheetDialogFragment(),
    ChooseAddressController.ChooseAddressControllerContract {
    companion object {
        /**
         * Request code that ties the launch in onEditAddress to the check in onActivityResult.
         */
        private const val EDIT_ADDRESS = 9002
        const val DIALOG_TAG = "ChooseAddressBottomSheetDialog"

        fun newInstance() = ChooseAddressBottomSheetDialog()
    }

    private val checkoutActivityViewModel by sharedViewModel<CheckoutActivityViewModel>()
    private val pickupReceiveViewModel by sharedViewModel<PickupReceiveViewModel>()
    private val chooseAddressViewModel by viewModel<ChooseAddressViewModel>()
    private val analyticsHelper: ICheckoutAnalyticsHelper by inject()
    private val coreConstants: CoreConstants by inject()
    private val intentProvider: IIntentProvider by inject()
    private val chooseAddressController = ChooseAddressController(this)
    private lateinit var viewBinding: ChooseAddressBottomSheetDialogBinding
    private lateinit var iPickupOrReceive: IPickupOrReceiveCallback
    /**
     * Only onSelectAddress sets this, and it does so before dismissing, so onDismiss can tell a
     * chosen address apart from a cancel.
     */
    private var addressWasSelected: Boolean = false
    /**
     * Offset for the next fetch. It starts at 1 and is replaced only by the value computed from a
     * successful response, so loadMore and retry both read it.
     */
    private var _offset = 1

    override fun onAttach(context: Context) {
        // Attaching fails unless the parent fragment implements the callback interface, because
        // the result of this cast is used for every selection, cancel and dismissal.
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
        setupCancelButton()
        setupEpoxyRv()
        observerCheckoutAdressesState()
        // Requests the page at the current offset every time the view is created.
        chooseAddressViewModel.fetchAdresses(_offset)
    }

    private fun setupCancelButton() {
        viewBinding.tbAddressDialog.apply { setNavigationOnClickListener { dismiss() } }
    }

    private fun setupEpoxyRv() {
        viewBinding.epoxyRvChooseAddressDialog.setController(chooseAddressController)
    }

    private fun observerCheckoutAdressesState() {
        chooseAddressViewModel.checkoutAdressesState.nonNullObserve(this) { response ->
            viewBinding.progressBarChooseAddressDialog.setVisible(response is StateLoading)
            when (response) {
                is StateSuccess -> {
                    // Clears the footer loading flag that loadMore set before this page arrived.
                    chooseAddressController.setLoading(false)
                    // The offset is updated before the page is appended, so the next loadMore asks
                    // for the following page instead of the same one.
                    _offset = response.data.result.newOffset()
                    chooseAddressController.setIsLastPage(response.data.result.isLastPage())
                    chooseAddressController.addToPaginatedList(response.data.address)
                }
                is StateError -> {
                    // On an error the offset stays unchanged, so a retry from the list asks for
                    // the same page again.
                    chooseAddressController.setError()
                }
                else -> {}
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            // Open the sheet expanded at full height and keep it from being dragged
            setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let { view ->
                    val bottomSheetBehavior = BottomSheetBehavior.from(view)
                    // The sheet's layout params are set to MATCH_PARENT height and assigned back
                    // so the new height takes effect, which makes the expanded state fill the
                    // screen.
                    view.layoutParams
                        .apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                        .also { view.layoutParams = it }
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With dragging turned off, the sheet cannot be swiped down, and the toolbar
                    // navigation button becomes its close control.
                    bottomSheetBehavior.isDraggable = false
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs for every dismissal, including the dismiss calls made after a selection or an
        // edit result, so the flag decides whether a cancel is reported.
        if (!addressWasSelected) {
            iPickupOrReceive.onCancelledSelectAddress()
        }
        super.onDismiss(dialog)
    }

    override fun onSelectAddress(address: Address) {
        // The flag is set before dismiss so that onDismiss skips the cancel callback.
        addressWasSelected = true
        iPickupOrReceive.onSelectAddress(address)
        dismiss()
    }

    override fun onEditAddress(address: Address) {
        // The document extra is true when the address has a recipient-without-document alert or
        // the checkout has international products. For example, a domestic-only cart with that
        // alert still sends true.
        val addressRegisterActivityIntent = intentProvider
            .getAddressRegisterActivityIntent(address.toLegacyAddressDto())
            .putExtra(
                coreConstants.SHOULD_REQUIRE_RECIPIENT_DOCUMENT,
                address.hasRecipientWithoutDocumentAlert() ||
                        checkoutActivityViewModel.checkoutHasInternationalProducts()
            )
        startActivityForResult(
            addressRegisterActivityIntent, EDIT_ADDRESS
        )
    }

    override fun loadMore() {
        // Shows the footer loading state, which the success branch of the observer clears.
        chooseAddressController.setLoading(true)
        chooseAddressViewModel.fetchAdresses(_offset)
    }

    override fun onPaginatedListRetryButtonClick() {
        // Unlike loadMore, this does not set the loading flag and only refetches from the
        // unchanged offset.
        chooseAddressViewModel.fetchAdresses(_offset)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == EDIT_ADDRESS && resultCode == Activity.RESULT_OK -> {
                // Null data or missing extras become empty strings, which are still passed to
                // updateAddress.
                val addressId =
                    data?.getStringExtra(coreConstants.ADDRESS_ID) ?: ""
                val zipCode = data?.getStringExtra(coreConstants.ZIPCODE) ?: ""
                pickupReceiveViewModel.updateAddress(addressId, zipCode)
                // Closes the sheet after the update is forwarded, and addressWasSelected is still
                // false at this point.
                dismiss()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
