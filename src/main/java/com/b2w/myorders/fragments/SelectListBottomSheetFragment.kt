/*
 * Shows a bottom sheet that lists selectable reasons, with one reason optionally pre-checked.
 * newInstance stores the list and the checked reason in the arguments. The lazy properties read
 * them when setupViews runs, and the controller renders them in the RecyclerView. A tap forwards
 * the chosen reason to the listener and then dismisses the sheet.
 */
package com.b2w.myorders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.b2w.myorders.controllers.SelectReasonController
import com.b2w.myorders.databinding.FragmentSelectReasonBinding
import com.b2w.myorders.models.Reason
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The listener is kept as a constructor field because a function cannot be stored in the arguments
 * bundle. A sheet the system re-creates (after a rotation) gets the empty default, so a pick there
 * only closes it.
 */
class SelectListBottomSheetFragment(val clickOptionListener: (Reason) -> Unit = {}) :
    BottomSheetDialogFragment() {

    private lateinit var binding: FragmentSelectReasonBinding

    // Created lazily, once, and bound to clickOption, so every row tap goes through the same path:
    // call the listener, then dismiss.
    private val optionsController: SelectReasonController by lazy {
        SelectReasonController(::clickOption)
    }

    // A null list passed to newInstance is stored as null and read here as an empty list, so the
    // sheet then shows no options.
    private val reasonList: List<Reason> by lazy {
        arguments?.getSerializable(ARG_REASON_LIST) as List<Reason>? ?: emptyList()
    }

    private val checkedItem: Reason? by lazy {
        arguments?.getSerializable(ARG_CHECKED_ITEM) as Reason?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSelectReasonBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() = binding.apply {
        optionsRv.apply {
            setController(optionsController)
            layoutManager = LinearLayoutManager(requireContext())
        }

        optionsController.setOptionList(reasonList)
        optionsController.setReasonOptionSelected(checkedItem)
    }

    private fun clickOption(option: Reason) {
        // The listener is called before dismiss, so the caller gets the chosen reason first and
        // the sheet closes afterwards.
        clickOptionListener.invoke(option)
        dismiss()
    }

    companion object {
        private const val ARG_REASON_LIST = "reason_list"
        private const val ARG_CHECKED_ITEM = "checked_item"
        const val TAG = "select_reason_fragment"

        fun newInstance(
            clickOptionListener: (Reason) -> Unit,
            reasonsList: List<Reason>?,
            reason: Reason?,
        ) = SelectListBottomSheetFragment(clickOptionListener)
            .also {
                // bundleOf stores the list and the reason under the same keys that the lazy
                // properties read back with getSerializable.
                it.arguments = bundleOf(
                    ARG_REASON_LIST to reasonsList,
                    ARG_CHECKED_ITEM to reason
                )
            }
    }

}
