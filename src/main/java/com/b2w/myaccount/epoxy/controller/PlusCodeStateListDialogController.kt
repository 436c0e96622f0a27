/*
 * Shows state names as selectable dialog rows and passes the tapped state to the given listener.
 */
package com.b2w.myaccount.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.b2w.myaccount.epoxy.view_holder.ListDialogItemHolderBuilder
import com.b2w.myaccount.epoxy.view_holder.ListDialogItemHolder_

class PlusCodeStateListDialogController(
        private val listeners: PlusCodeStateListSelectListener
) : EpoxyController() {

    var list: List<String> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        list.forEachIndexed { index, state ->
            val item = ListDialogItemHolder_()
            val itemBuilder: ListDialogItemHolderBuilder = item
            // Ids come from position, so item_2 is always the third state; diffing matches rows by
            // index, not by name.
            itemBuilder.id("item_$index")
            itemBuilder.text(state)
            itemBuilder.onSelectItem { listeners.onSelectState(it!!) }
            add(item)
        }
    }
}
