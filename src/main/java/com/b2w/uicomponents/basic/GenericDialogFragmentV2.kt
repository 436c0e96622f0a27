/*
 * Shows a Material alert dialog with an optional title, an optional description and up to two
 * buttons, all read from the arguments Bundle that newInstance writes. onCreateDialog builds the
 * content through onCreateView and onViewCreated. setupView then fills in the text, picks one of
 * two button pairs by the theme flag, and wires the clicks. Each click calls the matching callback
 * method, if a callback was given, and then dismisses. onStart widens the window to the full
 * screen width.
 */
package com.b2w.uicomponents.basic

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.b2w.uicomponents.R
import com.b2w.uicomponents.databinding.GenericDialogFragmentV2Binding
import com.b2w.utils.extensions.setVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class GenericDialogFragmentV2 : DialogFragment() {

    /**
     * Assigned in onCreateView. The setup methods below read it, so they must run after inflation.
     */
    private lateinit var viewBindings: GenericDialogFragmentV2Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBindings = GenericDialogFragmentV2Binding.inflate(inflater)
        return viewBindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() = with(viewBindings) {
        // With no arguments, nothing is filled in and no click listeners are set.
        arguments?.let { bundle ->

            val dialogCallback =
                bundle.getParcelable<IGenericDialogFragmentActions>(ERROR_DIALOG_CALLBACK)
            // A null title or description leaves the text that the layout already has.
            bundle.getString(DIALOG_TITLE)?.let { valueTitle ->
                dialogTitle.text = valueTitle
            }
            bundle.getString(DIALOG_DESCRIPTION)?.let { description ->
                dialogDescriptionTv.text = description
            }
            // Only one button pair is shown. The flag defaults to false, so the plain pair is used
            // unless newTheme was passed as true.
            if(bundle.getBoolean(NEW_DIALOG_THEME))newTheme()else defaultTheme()
            setupButtonsClick(dialogCallback)
        }
    }

    private fun defaultTheme() = with(viewBindings) {
        // Hides the themed pair first. Each plain button is shown only when its text is non-null,
        // so a dialog with only primary text shows one button.
        arguments?.let { bundle ->
            dialogButton1Theme.setVisible(false)
            dialogButton2Theme.setVisible(false)
            bundle.getString(ERROR_DIALOG_PRIMARY_BUTTON_TEXT)?.let {
                dialogButton1.apply {
                    text = it
                    setVisible(true)
                }
            }
            bundle.getString(ERROR_DIALOG_SECONDARY_BUTTON_TEXT)?.let {
                dialogButton2.apply {
                    setVisible(true)
                    text = it
                }
            }
        }
    }

    private fun newTheme() = with(viewBindings) {
        // Mirrors defaultTheme with the pairs swapped: the plain buttons are hidden and the themed
        // buttons get the text.
        arguments?.let { bundle ->
            dialogButton1.setVisible(false)
            dialogButton2.setVisible(false)
            bundle.getString(ERROR_DIALOG_PRIMARY_BUTTON_TEXT)?.let {
                dialogButton1Theme.apply {
                    text = it
                    setVisible(true)
                }
            }
            bundle.getString(ERROR_DIALOG_SECONDARY_BUTTON_TEXT)?.let {
                dialogButton2Theme.apply {
                    setVisible(true)
                    text = it
                }
            }
        }
    }

    /**
     * All four buttons get listeners whatever the theme. Hidden ones just never get clicked. With
     * a null callback, a click only dismisses.
     */
    private fun setupButtonsClick(callback: IGenericDialogFragmentActions?) = with(viewBindings) {
        dialogButton1.setOnClickListener {
            callback?.primaryButtonAction()
            dismiss()
        }
        dialogButton2.setOnClickListener {
            callback?.secondaryButtonAction()
            dismiss()
        }
        dialogButton1Theme.setOnClickListener {
            callback?.primaryButtonAction()
            dismiss()
        }
        dialogButton2Theme.setOnClickListener {
            callback?.secondaryButtonAction()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflates and sets up the content view here so it can be hosted by the alert dialog
        val inflater = requireActivity().layoutInflater
        // This direct call is what assigns viewBindings and fills the view before it is handed to
        // the builder.
        val view = onCreateView(inflater, null, savedInstanceState)
        onViewCreated(view, savedInstanceState)
        return MaterialAlertDialogBuilder(requireContext(), R.style.ui_components_dialog_theme)
            .setView(view)
            .create()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then. The width fills the parent and
        // the height wraps the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        private const val ERROR_DIALOG_CALLBACK = "ERROR_DIALOG_CALLBACK"
        /**
         * The stored key strings differ from some constant names. Since the keys are private, only
         * newInstance writes a Bundle this class can read.
         */
        private const val DIALOG_TITLE = "ERROR_DIALOG_TITLE"
        private const val DIALOG_DESCRIPTION = "ERROR_DIALOG_DESCRIPTION"
        private const val ERROR_DIALOG_PRIMARY_BUTTON_TEXT = "ERROR_DIALOG_PRIMARY_BUTTON_TEXT"
        private const val ERROR_DIALOG_SECONDARY_BUTTON_TEXT = "ERROR_DIALOG_SECONDARY_BUTTON_TEXT"
        private const val NEW_DIALOG_THEME = "NEW_ERROR_DIALOG_THEME"
        const val GENERIC_DIALOG_FRAGMENT = "GENERIC_DIALOG_FRAGMENT"

        /**
         * JvmOverloads gives Java callers overloads that drop trailing parameters, using the
         * defaults shown.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            title:String? = null,
            description: String? = null,
            callback: IGenericDialogFragmentActions? = null,
            primaryButtonText: String? = null,
            secondaryButtonText: String? = null,
            newTheme : Boolean = false,
        ) =
            GenericDialogFragmentV2().apply {
                // Null values are stored as they are. getString then returns null, so the matching
                // view is skipped.
                arguments = Bundle().apply {
                    putString(DIALOG_TITLE, title)
                    putString(DIALOG_DESCRIPTION, description)
                    putParcelable(ERROR_DIALOG_CALLBACK, callback)
                    putString(ERROR_DIALOG_PRIMARY_BUTTON_TEXT, primaryButtonText)
                    putString(ERROR_DIALOG_SECONDARY_BUTTON_TEXT, secondaryButtonText)
                    putBoolean(NEW_DIALOG_THEME, newTheme)
                }
            }
    }

}
