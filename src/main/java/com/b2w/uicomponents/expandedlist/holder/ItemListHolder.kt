/*
 * Epoxy model that binds one insurance option row: a checkbox whose state comes from checked, plus
 * primary text and price taken from itemList. Clicking the checkbox only reports that
 * InsuranceCart to checkListener, and checked is not changed here, so the owner must update it and
 * rebuild the models to keep them in step.
 */
package com.b2w.uicomponents.expandedlist.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.R
import com.b2w.uicomponents.databinding.ExpandedListItemHolderBinding
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.uicomponents.expandedlist.InsuranceCart
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class ItemListHolder : BindingEpoxyModel<ExpandedListItemHolderBinding>(ExpandedListItemHolderBinding::inflate) {
    @EpoxyAttribute
    var checked = false
    @EpoxyAttribute
    var index = -1
    /**
     * Must be set before bind runs, or reading it throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var itemList: InsuranceCart
    @EpoxyAttribute var checkListener: ((itemList: InsuranceCart) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.expanded_list_item_holder

    override fun bind(binding: ExpandedListItemHolderBinding) {
        binding.checkBox.isChecked = checked
        // A null listener makes the click a no-op, and the checked value is not passed on.
        binding.checkBox.setSafeOnClickListener {
            checkListener?.invoke(itemList)
        }
        binding.listItemPrimaryText.text = itemList.text
        binding.listItemSecondText.text = itemList.price


        // These will change the visibility properties of this row's elements depending on if it has
        // data set for it.
        binding.listItemPrimaryText.setVisible(itemList.text.isNotEmpty())
            binding.listItemSecondText.setVisible(itemList.price.isNotEmpty())
    }
}
