/*
 * A dialog that shows a titled vertical list of states from a view model shared with its host, and
 * passes the user's pick to the parent fragment. The title comes from the arguments that
 * newInstance sets. onAttach binds the parent as listener before onViewCreated builds the list
 * controller with it. The observer then replaces the controller's list each time the state data
 * changes.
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
import com.b2w.myaccount.epoxy.controller.PlusCodeStateListDialogController
import com.b2w.myaccount.epoxy.controller.PlusCodeStateListSelectListener
import com.b2w.myaccount.viewmodel.AddressViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PlusCodeStateListDialog : DialogFragment() {

    private lateinit var binding: FragmentDialogListBinding

    private val viewModel by sharedViewModel<AddressViewModel>()

    lateinit var listener: PlusCodeStateListSelectListener

    private var title = ""

    private lateinit var controller: PlusCodeStateListDialogController

    private val linearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    /**
     * Runs before onViewCreated, so the listener exists when the controller is built; the cast
     * throws if there is no parent fragment or it does not implement the listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting fragment receives the selected state
        listener = parentFragment as PlusCodeStateListSelectListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_corner_background_16dp)
        binding = FragmentDialogListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before the title is shown, or the title view would get the empty
        // default.
        setupArgs()
        binding.tvDialogTitle.text = title

        binding.ervList.layoutManager = linearLayoutManager

        // Must be created before setupObserver, whose callback writes to controller.list.
        controller = PlusCodeStateListDialogController(listener)
        binding.ervList.setController(controller)

        binding.tvCancel.setOnClickListener { dismiss() }

        viewModel.getStates()
        setupObserver()
    }

    private fun setupArgs() {
        // requireArguments throws when no bundle was set; a bundle without TITLE gives an empty
        // title.
        title = requireArguments().getString(TITLE, "")
    }

    private fun setupObserver() {
        // Bound to viewLifecycleOwner so updates stop once the dialog's view is destroyed.
        viewModel.getStates().observe(viewLifecycleOwner, { state ->
            controller.list = state
        })
    }

    companion object {
        const val TAG = "PLUS_CODE_STATE_LIST_DIALOG"
        const val TITLE = "TITLE"

        fun newInstance(title: String) = PlusCodeStateListDialog().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
            }
        }
    }
}
