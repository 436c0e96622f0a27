/*
 * Renders a collapse group as a nested Epoxy list with one SpaceyCollapseItemHolder_ per item. At
 * most the item whose id equals expandedItemId is drawn expanded. A click does not change this
 * model. It builds a copy with the new expanded id and hands it to the contract, so the change
 * appears only when new data is bound.
 */
package com.b2w.spacey.holders

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.databinding.SpaceyCollapseGroupBinding
import com.b2w.spacey.model.SpaceyCollapse
import com.b2w.spacey.model.SpaceyCollapseItem
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.dp
import com.b2w.utils.extensions.setHorizontalMarginInPx

abstract class SpaceyCollapseHolder :
    BindingEpoxyModel<SpaceyCollapseGroupBinding>(SpaceyCollapseGroupBinding::inflate) {

    @EpoxyAttribute
    lateinit var spaceyCollapse: SpaceyCollapse

    @EpoxyAttribute
    lateinit var contract: SpaceyComponentsContract

    @EpoxyAttribute
    var itemSpacing: Int = 0

    @EpoxyAttribute
    var horizontalMargin: Int = 0

    override fun bind(binding: SpaceyCollapseGroupBinding) {
        with(binding.epoxyRv) {
            // Zero add and remove durations make rows swap at once when the expanded item changes.
            itemAnimator?.removeDuration = 0L
            itemAnimator?.addDuration = 0L
            setItemSpacingDp(itemSpacing)
            setHorizontalMarginInPx(
                horizontalMargin.dp
            )
            // withModels rebuilds the nested models from the current spaceyCollapse on every bind.
            withModels { buildCollapseItems() }
        }
    }

    override fun unbind(binding: SpaceyCollapseGroupBinding) {
        with(binding.epoxyRv) {
            // Clears the nested models and drops the first item decoration, if any, when this row
            // is unbound.
            clear()
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
        }
    }

    private fun onItemClicked(item: SpaceyCollapseItem) {
        // Toggles the clicked item. If expandedItemId is "a", clicking "a" gives null and
        // collapses everything, while clicking "b" gives "b".
        val activeItemId = item.id.takeIf { it != spaceyCollapse.expandedItemId }
        val collapse = spaceyCollapse.copy(expandedItemId = activeItemId)

        contract.onCollapseGroupChanged(collapse)
    }

    private fun EpoxyController.buildCollapseItems() {
        spaceyCollapse.items.forEach { item ->
            add(
                SpaceyCollapseItemHolder_()
                    .id(item.id)
                    .spaceyCollapseItem(item)
                    .contract(contract)
                    .expanded(item.id == spaceyCollapse.expandedItemId)
                    .onCardClicked { onItemClicked(it) }
            )
        }
    }
}
