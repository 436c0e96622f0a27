/*
 * Shows a bottom sheet dialog fragment with the more-stores layout. Its rules text opens a
 * deeplink read from the injected PDPConfigHelper. onCreateDialog builds the dialog with the
 * overridden theme. Once the dialog is shown, a listener finds the sheet container, sets its
 * height to wrap content and expands it.
 */
package com.b2w.productpage.fragment.pickorship

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class MoreStoresBottomSheet : BottomSheetDialogFragment() {

    private val configHelper by inject<PDPConfigHelper>()

    companion object {
        const val TAG = "MoreStoresBottomSheet"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_o2o_more_stores_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.more_stores_rules).setSafeOnClickListener {
            // The deeplink is read from the config helper at click time, not when the view is
            // created.
            requireContext().openDeeplink(configHelper.moreStoresRulesDeeplink)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet container is looked up only in the show listener, after the dialog has its
        // content.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

            // If the container view is not found, the sheet keeps its default height and state.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)
                // Expanding opens the sheet at full content height instead of a collapsed peek
                // height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * This style is passed to the BottomSheetDialog constructor through the theme property in
     * onCreateDialog.
     */
    override fun getTheme(): Int = R.style.ThemeOverlay_RED_BottomSheetDialog

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // Despite the method's name, the height is set to WRAP_CONTENT, so the sheet is only as
        // tall as its content.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        bottomSheet.layoutParams = layoutParams
    }
}
