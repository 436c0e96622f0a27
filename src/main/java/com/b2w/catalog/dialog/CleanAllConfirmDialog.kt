/*
 * Shows a confirmation dialog for clearing all filters: confirm notifies the parent fragment
 * through CleanAllConfirmDialogCallback and then closes, while cancel only closes. The parent is
 * captured in onAttach, so the dialog must be shown as a child of a fragment that implements the
 * callback.
 */
package com.b2w.catalog.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.b2w.catalog.R

/**
 * Fragmento que exibe uma mensagem de confirmação dos filtros a serem limpos  [.newInstance]
 * factory method to create a instance of this fragment.
 */
class CleanAllConfirmDialog : DialogFragment() {

    private lateinit var mCallBack: CleanAllConfirmDialogCallback

    private lateinit var mConfirmButton: TextView
    private lateinit var mCancelButton: TextView

    override fun onAttach(context: Context) {
        // The cast throws if there is no parent fragment or if the parent does not implement the
        // callback. Showing this dialog from an activity's fragment manager therefore fails here.
        mCallBack = parentFragment as CleanAllConfirmDialogCallback
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_clean_all_filter_confirm, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returns a plain Dialog with the CleanAllDialog style, and the view inflated in
        // onCreateView becomes its content.
        return Dialog(requireContext(), R.style.CleanAllDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListener(view)
    }

    private fun setupClickListener(view: View) {
        mConfirmButton = view.findViewById(R.id.clean_all_confirm_button)
        mCancelButton = view.findViewById(R.id.clean_all_cancel_button)

        mConfirmButton.setOnClickListener {
            // The callback runs before dismiss, so the parent reacts while this dialog is still
            // attached.
            mCallBack.onConfirmCleanAllFiltersListener()
            dismiss()
        }

        mCancelButton.setOnClickListener {
            dismiss()
        }
    }

    interface CleanAllConfirmDialogCallback {
        fun onConfirmCleanAllFiltersListener()
    }

    companion object {
        const val TAG = "CleanAllConfirmDialog"

        fun newInstance() = CleanAllConfirmDialog()
    }


}
