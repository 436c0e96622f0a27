/*
 * Shows the user's saved addresses in a paginated Epoxy list backed by an activity-shared view
 * model. Pages are requested through viewModel.loadMore(), from onResume, the retry button and the
 * controller's pagination callback. Each outcome comes back through viewModel.result, where it is
 * appended, removed or shown as an error. Adding or editing opens AddressActivity for a result,
 * and a RESULT_OK return resets paging so the next load starts over. The click listener is
 * registered with the controller in onAttach and removed in onDetach.
 */
package com.b2w.myaccount.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.b2w.droidwork.epoxy.BaseEpoxyPaginatedController
import com.b2w.myaccount.R
import com.b2w.myaccount.activities.AddressActivity
import com.b2w.myaccount.databinding.FragmentAddressListBinding
import com.b2w.myaccount.domain.Address
import com.b2w.myaccount.epoxy.controller.AddressListController
import com.b2w.myaccount.listener.AddressListener
import com.b2w.myaccount.utils.AddressResult
import com.b2w.myaccount.viewmodel.AddressListViewModel
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.showSnackbar
import com.b2w.utils.mask.formatZipcode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddressListFragment : Fragment() {

    /**
     * sharedViewModel gives the activity-scoped instance, so paging state and the result stream
     * outlive this fragment's view.
     */
    private val viewModel: AddressListViewModel by sharedViewModel()

    private lateinit var binding: FragmentAddressListBinding

    private lateinit var listener: AddressListener
    /**
     * The controller calls loadMore when the list needs its next page, which simply forwards to
     * the view model.
     */
    private val controller = AddressListController(
        object : BaseEpoxyPaginatedController.EpoxyPaginatedControllerContract {
            override fun loadMore() {
                viewModel.loadMore()
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Only reloads after an add or edit that returned OK. No load is started here; when the
     * fragment comes back, onResume calls loadMore, which then fetches from the first page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ADDRESS_PAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.resetPaging()
            controller.clearPaginatedList()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The controller routes row clicks here. The listener instance is kept in a field so that
        // onDetach removes the same object that was added.
        listener = object : AddressListener {
            override fun onAddClick() {
                startActivityForResult(AddressActivity.newActivity(requireContext()), ADDRESS_PAGE_REQUEST_CODE)
            }

            override fun onEditClick(address: Address) {
                startActivityForResult(AddressActivity.newActivity(requireContext(), address), ADDRESS_PAGE_REQUEST_CODE)
            }

            override fun onDeleteClick(address: Address) {
                // Arguments follow the placeholder order of the string resource. Only the zip code
                // is reformatted.
                val streetWithNumberNameCityNameStateInitialsAndFormatedZipCode = getString(
                    R.string.address_deleting_confirmation_body,
                    address.street,
                    address.number,
                    address.neighborhood,
                    address.city,
                    address.state,
                    formatZipcode(address.zipCode)
                )

                // Deletion runs only on the positive button. Its outcome arrives later as Deleted
                // or AddressDeletingError on viewModel.result.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.address_deleting_confirmation_title)
                    .setMessage(streetWithNumberNameCityNameStateInitialsAndFormatedZipCode)
                    .setPositiveButton(R.string.address_deleting_confirmation_confirm) { _, _ ->
                        viewModel.delete(address)
                    }
                    .setNegativeButton(R.string.address_deleting_confirmation_cancel, null)
                    .show()
            }
        }
        controller.addListener(listener)
    }

    override fun onDetach() {
        super.onDetach()
        controller.removeListener(listener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupError()
        binding.recyclerView.setController(controller)
        // Visibility is set on every emission. An UnknownError hides the list and shows the
        // generic error, and any other result shows the list again.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            binding.recyclerView.setVisible(result !is AddressResult.UnknownError)
            binding.genericError.setVisible(result is AddressResult.UnknownError)

            when (result) {
                is AddressResult.FoundCollection -> {
                    // Pages are appended, never replaced, so a reload must clear the list first.
                    // isLastPage is read after the append so the controller stops asking for more.
                    controller.addToPaginatedList(result.addresses)
                    controller.setIsLastPage(viewModel.isLastPage())
                }
                is AddressResult.Deleted -> {
                    // The deleted row is dropped locally rather than reloading the list.
                    controller.remove(result.address)
                    showSnackbar(getString(R.string.address_deleting_feedback))
                }
                is AddressResult.AddressDeletingError -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.address_deleting_error_title)
                        .setMessage(R.string.address_deleting_error_body)
                        .setPositiveButton(R.string.address_deleting_error_confirm, null)
                        .show()
                }
                else -> { /* Do nothing */ }
            }
        }
    }

    private fun setupError() {
        // setPadding takes pixels, not dp.
        binding.genericError.errorTitle.setPadding(30, 0, 30, 0)
        binding.genericError.errorDescription.setPadding(30, 0, 30, 0)
        // Order matters: clear and reset before loadMore, otherwise the request would fetch the
        // page after the old one.
        binding.genericError.retryButton.setOnClickListener {
            controller.clearPaginatedList()
            viewModel.resetPaging()
            viewModel.loadMore()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadMore()
    }

    companion object {
        const val TAG = "ADDRESS_LIST_FRAGMENT"
        /**
         * Matched in onActivityResult to tell AddressActivity results apart from others.
         */
        private const val ADDRESS_PAGE_REQUEST_CODE = 100
    }
}
