/*
 * Shows a list of sort options in a bottom sheet. Assigned items go to the Epoxy controller, which
 * renders them into the recycler view. A tap on a row invokes onItemSelected with that option and
 * then dismisses the dialog.
 */
package com.b2w.uicomponents.sortbottomsheet

import android.content.Context
import com.b2w.uicomponents.databinding.BottomSheetSortSelectorBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class SortSelectorBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    var onItemSelected: ((SortSelector) -> Unit)? = null

    private val controller = SortSelectorController { sortBy ->
        onItemSelected?.invoke(sortBy)
        // Dismissal comes after the callback, so the listener runs while the dialog is still
        // showing.
        dismiss()
    }

    init {
        val view = BottomSheetSortSelectorBinding.inflate(layoutInflater).apply {
            itemsRecycleView.setController(controller)
        }.root
        setContentView(view)
    }

    var items: List<SortSelector>
        get() = controller.items
        set(value) {
            controller.items = value
        }
}
