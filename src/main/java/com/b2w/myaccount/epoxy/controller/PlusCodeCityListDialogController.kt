/*
 * Shows city names as selectable dialog rows and passes the tapped city to the given listener.
 */
package com.b2w.myaccount.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.b2w.myaccount.epoxy.view_holder.ListDialogItemHolderBuilder
import com.b2w.myaccount.epoxy.view_holder.ListDialogItemHolder_

class PlusCodeCityListDialogController(
        private val listeners: PlusCodeCityListSelectListener
) : EpoxyController() {

    var list: List<String> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        list.forEachIndexed { index, city ->
            val item = ListDialogItemHolder_()
            val itemBuilder: ListDialogItemHolderBuilder = item
            // Ids come from position, so item_2 is always the third city; diffing matches rows by
            // index, not by name.
            itemBuilder.id("item_$index")
            itemBuilder.text(city)
            itemBuilder.onSelectItem { listeners.onSelectCity(it!!) }
            add(item)
        }
    }
}
