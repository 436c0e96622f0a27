/*
 * Shows a dialog listing the cities of the state held in a view model shared with the host, with
 * the title taken from its arguments. The parent fragment must implement the city select listener;
 * it is captured on attach and handed to the list controller. Once the view exists, a non-empty
 * state triggers a city request, and each city list that arrives is pushed into the controller.
 * Cancel dismisses the dialog.
 */
package com.b2w.myaccount.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b2w.myaccount.R
import com.b2w.myaccount.databinding.FragmentDialogListBinding
import com.b2w.myaccount.epoxy.controller.PlusCodeCityListDialogController
import com.b2w.myaccount.epoxy.controller.PlusCodeCityListSelectListener
import com.b2w.myaccount.viewmodel.AddressViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PlusCodeCityListDialog : DialogFragment() {

    companion object {
        const val TAG = "PLUS_CODE_CITY_LIST_DIALOG_FRAGMENT"
        const val TITLE = "TITLE"

        /**
         * The title goes into the arguments bundle so the dialog can read it back in setupArgs
         * after being recreated.
         */
        fun newInstance(title: String): PlusCodeCityListDialog {
            return PlusCodeCityListDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                }
            }
        }
    }

    /**
     * Shared with the activity scope, so the state picked elsewhere is visible here.
     */
    private val viewModel by sharedViewModel<AddressViewModel>()
    private lateinit var controller: PlusCodeCityListDialogController
    private lateinit var binding: FragmentDialogListBinding
    lateinit var listener: PlusCodeCityListSelectListener
    private var title: String = ""

    private val linearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The dialog must be shown from a parent fragment that implements the listener; otherwise
        // this cast throws.
        listener = parentFragment as PlusCodeCityListSelectListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_corner_background_16dp)

        binding = FragmentDialogListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupArgs()
        binding.tvDialogTitle.text = title
        binding.ervList.layoutManager = linearLayoutManager
        // The controller is built before setupObserver runs, because the observer assigns its
        // list.
        controller = PlusCodeCityListDialogController(listener)
        binding.ervList.setController(controller)
        binding.tvCancel.setOnClickListener { dismiss() }

        // An empty state skips both the request and the observer, so the list stays empty.
        if (viewModel.state.isNotEmpty()) {
            viewModel.getCitiesByState(viewModel.state)
            setupObserver()
        }
    }

    private fun setupObserver() = with (viewModel) {
        // Tied to the view lifecycle, so updates stop once the dialog's view is destroyed.
        getCities().observe(viewLifecycleOwner) {
            controller.list = it
        }
    }

    private fun setupArgs() {
        requireArguments().let {
            // A missing title falls back to an empty string.
            title = it.getString(TITLE, "")
        }
    }
}
