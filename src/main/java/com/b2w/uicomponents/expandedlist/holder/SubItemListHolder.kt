/*
 * Epoxy model for one radio-button sub-option under a parent row, identified by its own index and
 * parentItem. Binding sets the button from imCheckedSubitem and sends clicks to
 * subItemSelectedListener with both indices, which leaves the selection state to the caller.
 */
package com.b2w.uicomponents.expandedlist.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.R
import com.b2w.uicomponents.databinding.ExpandedListSubitemHolderBinding
import com.b2w.uicomponents.epoxy.BindingEpoxyModel

@EpoxyModelClass
abstract class SubItemListHolder : BindingEpoxyModel<ExpandedListSubitemHolderBinding>(
    ExpandedListSubitemHolderBinding::inflate) {
    @EpoxyAttribute
    var parentItem = -1
    @EpoxyAttribute
    var index = -1
    @EpoxyAttribute
    var imCheckedSubitem = false
    @EpoxyAttribute
    lateinit var subItemSelectedListener: (index: Int, parentIdx: Int) -> Unit

    override fun getDefaultLayout(): Int = R.layout.expanded_list_subitem_holder

    override fun bind(binding: ExpandedListSubitemHolderBinding) {
        binding.radioBtnSubitem.isChecked = imCheckedSubitem
        binding.radioBtnSubitem.setOnClickListener {
            subItemSelectedListener(index, parentItem)
        }
    }
}
