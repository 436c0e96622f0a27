/*
 * Adds a menu component to an Epoxy controller as a single group that uses the spacey_menu_group
 * layout. The first `index` items each get a clickable menu row followed by a divider, and a
 * see-more holder closes the group. Clicks on rows and on see-more are passed to the contract;
 * see-more also carries the current index.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.group
import com.b2w.spacey.R
import com.b2w.spacey.constants.SpaceyMenuConstant.MAX_ITEM_TO_SHOW
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.holders.MenuItemHolder_
import com.b2w.spacey.model.SpaceyMenu
import com.b2w.uicomponents.HorizontalDividerHolder_
import com.b2w.uicomponents.viewholder.SeeMoreHolder_

fun EpoxyController.renderMenu(
    component: SpaceyMenu,
    contract: SpaceyComponentsContract,
    index: Int
) {
    group {
        // The group id comes from the component id, so two menus rendered in the same build get
        // different ids.
        id("menu-${component.id}")
        layout(R.layout.spacey_menu_group)

        // take(index) returns every item when index is larger than the list and none when it is 0.
        // A negative index makes take throw. Row and divider ids include itemIndex, so repeated
        // item ids stay unique.
        component.items.take(index).forEachIndexed { itemIndex, item ->
            add(
                MenuItemHolder_()
                    .id("item-${item.id}-$itemIndex")
                    .menuItem(item)
                    .overrideHorizontalMargin(true)
                    .horizontalMargin(16)
                    .onMenuItemClick { item -> contract.onMenuItemClick(item) }
            )

            // showLastItem compares against the full list size, not the shown count. With 5 items
            // and index 3, no divider gets the flag.
            add(
                HorizontalDividerHolder_()
                    .id("divider-${item.id}-${itemIndex}")
                    .horizontalMargin(0)
                    .showLastItem(itemIndex + 1 == component.items.size)
            )
        }

        // See-more is hidden once index reaches the item count. For example, 6 items with index 6
        // hides it, whatever MAX_ITEM_TO_SHOW is.
        add(
            SeeMoreHolder_()
                .id("seeMoreHolder-${component.id}")
                .onClickListener { initialIndex -> contract.onSeeMoreClick(initialIndex) }
                .index(index)
                .shouldShowSeeMore(component.items.size > MAX_ITEM_TO_SHOW && index < component.items.size)
        )
    }
}
