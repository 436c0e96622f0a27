/*
 * Builds one selectable row model per insurance item and passes row picks to a single chooser
 * callback. When asked, it also relays the dropdown's expanded state to its registered callback.
 */
package com.b2w.uicomponents.expandedlist

import com.airbnb.epoxy.EpoxyController
import com.b2w.uicomponents.expandedlist.holder.ItemListHolderBuilder
import com.b2w.uicomponents.expandedlist.holder.ItemListHolder_

class ExpandedListController : EpoxyController() {

    /**
     * Must be set through setItemList before any model build, because buildModels reads it without
     * a check.
     */
    lateinit var insuranceList: List<InsuranceCart>
    private var itemChecked = NOT_INDEXED
    private var onItemChooser: ((InsuranceCart) -> Unit)? = null
    private var onExpandInsuranceDropdown: ((Boolean) -> Unit)? = null

    override fun buildModels() {
        insuranceList.forEachIndexed { i, item ->
            val model = ItemListHolder_()
            with(model as ItemListHolderBuilder) {
                // Ids come from the position, so a row keeps its id even when the item at that
                // index changes.
                id("expanded_list_item_$i")
                checkListener { itemSelected(it) }
                index(i)
                checked(item.checked)
                itemList(item)
            }
            add(model)
        }
    }

    private fun itemSelected(itemSelected: InsuranceCart) {
        onItemChooser?.invoke(itemSelected)
    }

    fun setExpandInsuranceDropdown(function: (Boolean) -> Unit) {
        onExpandInsuranceDropdown = function
    }

    fun insuranceDropdownClicked(dropdownClicked: Boolean) {
        onExpandInsuranceDropdown?.invoke(dropdownClicked)
    }

    fun setOnItemChoose(function: (InsuranceCart) -> Unit) {
        onItemChooser = function
    }

    fun setItemList(itemList: List<InsuranceCart>) {
        insuranceList = itemList
        // Assigning the list alone changes nothing on screen; the rebuild request runs buildModels
        // again.
        requestModelBuild()
    }

    companion object {
        const val NOT_INDEXED = -1
    }
}
