/*
 * Shows a dialog with an optional title, an optional description and up to two buttons, all read
 * from the arguments Bundle that newInstance fills. onCreateDialog inflates the binding itself by
 * calling onCreateView and onViewCreated, then wraps that view in a Material alert dialog.
 * setupView fills the texts, picks one of two button sets by the theme flag and wires the clicks.
 * Each button runs the matching callback method, if one is set, and then dismisses the dialog. The
 * callback is kept only in a field and is not stored in the arguments.
 */
package com.b2w.uicomponents.basic

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.b2w.uicomponents.R
import com.b2w.uicomponents.databinding.GenericDialogFragmentBinding
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class GenericDialogFragment : DialogFragment() {

    private lateinit var viewBindings: GenericDialogFragmentBinding
    /**
     * setupButtonsClick captures this value when the view is set up, so it must be assigned before
     * the dialog is created; assigning it later does not change the listeners.
     */
    var callback: IGenericErrorDialogFragment? = null

    companion object {

        const val GENERIC_DIALOG_FRAGMENT = "GENERIC_DIALOG_FRAGMENT"

        private const val ERROR_DIALOG_TITLE = "ERROR_DIALOG_TITLE"
        private const val ERROR_DIALOG_DESCRIPTION = "ERROR_DIALOG_DESCRIPTION"
        private const val NEW_ERROR_DIALOG_THEME = "NEW_ERROR_DIALOG_THEME"
        private const val IS_HTML = "IS_HTML"

        private const val ERROR_DIALOG_PRIMARY_BUTTON_TEXT = "ERROR_DIALOG_PRIMARY_BUTTON_TEXT"
        private const val ERROR_DIALOG_SECONDARY_BUTTON_TEXT = "ERROR_DIALOG_SECONDARY_BUTTON_TEXT"

        fun newInstance(
            title: String? = null,
            description: String? = null,
            callback: IGenericErrorDialogFragment? = null,
            primaryButtonText: String? = null,
            secondaryButtonText: String? = null,
            newTheme: Boolean = false,
            isHtml: Boolean = false
        ) = GenericDialogFragment().apply {
            // Assigns only a non-null callback, so passing null leaves the field as it was.
            callback?.let { error -> this.callback = error }

            val bundle = Bundle()
            bundle.putString(ERROR_DIALOG_TITLE, title)
            bundle.putString(ERROR_DIALOG_DESCRIPTION, description)
            bundle.putString(ERROR_DIALOG_PRIMARY_BUTTON_TEXT, primaryButtonText)
            bundle.putString(ERROR_DIALOG_SECONDARY_BUTTON_TEXT, secondaryButtonText)
            bundle.putBoolean(NEW_ERROR_DIALOG_THEME, newTheme)
            bundle.putBoolean(IS_HTML, isHtml)
            // Null strings are stored as null, and setupView and the theme methods skip them, so
            // those views keep whatever the layout gives them.
            arguments = bundle
        }
    }

    interface IGenericErrorDialogFragment {
        fun primaryButtonAction()
        /**
         * The empty default lets an implementer handle only the primary button.
         */
        fun secondaryButtonAction() {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBindings = GenericDialogFragmentBinding.inflate(inflater)
        return viewBindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * When isHtml is true, the text goes through setTextWithHtmlFormat with 63; otherwise it is
     * set as plain text.
     */
    private fun TextView.setupText(textValue: String, isHtml: Boolean = false) {
        if (isHtml) setTextWithHtmlFormat(textValue, 63) else text = textValue
    }

    /**
     * Both Error Dialog's Theme use the same ids for the texts "Dialog title" and "Dialog Description"
     */
    private fun setupView() {
        arguments?.let {
            val isHtml = it.getBoolean(IS_HTML, false)
            it.getString(ERROR_DIALOG_TITLE)?.let { title -> viewBindings.dialogErrorTitle.setupText(title, isHtml) }
            it.getString(ERROR_DIALOG_DESCRIPTION)?.let { description ->
                viewBindings.dialogDesciptionTv.setupText(description, isHtml)
            }
            // The theme flag defaults to false, so a Bundle without it falls to defaultTheme.
            if (it.getBoolean(NEW_ERROR_DIALOG_THEME)) newTheme() else defaultTheme()
            setupButtonsClick(callback)
        }
    }

    private fun defaultTheme() {
        arguments?.let {
            with(viewBindings) {
                // Hides the themed set, and each plain button is shown only if its text exists.
                // For example, with only a primary text, dialogButton1 shows it and dialogButton2
                // is left as the layout has it.
                dialogButton1Theme.setVisible(false)
                dialogButton2Theme.setVisible(false)

                it.getString(ERROR_DIALOG_PRIMARY_BUTTON_TEXT)?.let { primaryText ->
                    dialogButton1.setText(primaryText)
                    dialogButton1.setVisible(true)
                }

                it.getString(ERROR_DIALOG_SECONDARY_BUTTON_TEXT)?.let { secondaryText ->
                    dialogButton2.setVisible(true)
                    dialogButton2.setText(secondaryText)
                }
            }
        }
    }

    private fun newTheme() {
        arguments?.let {
            with(viewBindings) {
                // Mirrors defaultTheme with the roles swapped: the plain buttons are hidden and
                // the themed ones get the texts.
                dialogButton1.setVisible(false)
                dialogButton2.setVisible(false)

                it.getString(ERROR_DIALOG_PRIMARY_BUTTON_TEXT)?.let { primaryText ->
                    dialogButton1Theme.setText(primaryText)
                    dialogButton1Theme.setVisible(true)
                }

                it.getString(ERROR_DIALOG_SECONDARY_BUTTON_TEXT)?.let { secondaryText ->
                    dialogButton2Theme.setVisible(true)
                    dialogButton2Theme.setText(secondaryText)
                }
            }
        }
    }

    /**
     * Listeners go on all four buttons whatever the theme, so the same actions apply to whichever
     * set is visible.
     */
    private fun setupButtonsClick(callback: IGenericErrorDialogFragment?) {
        viewBindings.dialogButton1.setOnClickListener {
            callback?.primaryButtonAction()
            dismiss()
        }
        viewBindings.dialogButton2.setOnClickListener {
            callback?.secondaryButtonAction()
            dismiss()
        }

        viewBindings.dialogButton1Theme.setOnClickListener {
            callback?.primaryButtonAction()
            dismiss()
        }
        viewBindings.dialogButton2Theme.setOnClickListener {
            callback?.secondaryButtonAction()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater
        // Running these two methods here ensures viewBindings and the texts are set before the
        // builder gets the view.
        val view = onCreateView(inflater, null, savedInstanceState)
        onViewCreated(view, savedInstanceState)
        return MaterialAlertDialogBuilder(requireContext(), R.style.ui_components_dialog_theme)
            .setView(view)
            .create()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists; it stretches the width to the parent and
        // wraps the height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
