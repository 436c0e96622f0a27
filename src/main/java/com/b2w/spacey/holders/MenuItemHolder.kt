/*
 * Shows one menu entry as a row: bind writes the item's title into a TextView that the Holder
 * looks up in bindView, and a click forwards the item's deeplink to a callback.
 */
package com.b2w.spacey.holders

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.spacey.R
import com.b2w.spacey.model.SpaceyMenuItem
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setSafeOnClickListener

@EpoxyModelClass(layout = R.layout.holder_menu_item)
abstract class MenuItemHolder : B2WBaseEpoxyModelWithHolder<MenuItemHolder.Holder>(){

    @EpoxyAttribute
    lateinit var menuItem: SpaceyMenuItem

    @EpoxyAttribute
    lateinit var onMenuItemClick: (String) -> Unit

    override fun getDefaultLayout(): Int = R.layout.holder_menu_item

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Both lateinit attributes must be set before bind runs, or reading them throws.
        holder.itemText.text = menuItem.title
        holder.itemText.setSafeOnClickListener {
            // Only the deeplink string leaves the model; the callback decides what the click does.
            onMenuItemClick(menuItem.deeplink)
        }
    }


    inner class Holder : BaseEpoxyHolder() {
        lateinit var itemText: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            itemText = itemView.findViewById(R.id.item_text)
        }
    }
}
