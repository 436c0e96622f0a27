/*
 * Binds a collapsible card from a SpaceyCollapseItem. It sets the card's title and text, passes
 * the item to onCardClicked on click, and applies the expanded flag. Both bind paths go through
 * setupHolder and differ only in whether that state change is animated.
 */
package com.b2w.spacey.holders

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.databinding.SpaceyCollapseItemBinding
import com.b2w.spacey.model.SpaceyCollapseItem
import com.b2w.uicomponents.epoxy.BindingEpoxyModel

abstract class SpaceyCollapseItemHolder : BindingEpoxyModel<SpaceyCollapseItemBinding>(
    SpaceyCollapseItemBinding::inflate
) {
    @EpoxyAttribute
    lateinit var spaceyCollapseItem: SpaceyCollapseItem

    @EpoxyAttribute
    lateinit var contract: SpaceyComponentsContract

    /**
     * The card's open state is set from this attribute on every bind. The click listener only
     * reports the item and does not change this flag.
     */
    @EpoxyAttribute
    var expanded = false

    @EpoxyAttribute
    lateinit var onCardClicked: ((spaceyCollapseItem: SpaceyCollapseItem) -> Unit)

    override fun bind(binding: SpaceyCollapseItemBinding) {
        // A first bind has no earlier state to animate from, so the state is applied immediately.
        setupHolder(binding, false)
    }

    // Rebinding an existing view animates the expand/collapse change
    override fun bind(binding: SpaceyCollapseItemBinding, previouslyBoundModel: EpoxyModel<*>) {
        setupHolder(binding, true)
    }

    private fun setupHolder(binding: SpaceyCollapseItemBinding, animate: Boolean) {
        binding.card.run {
            title = spaceyCollapseItem.title
            setTextContent(spaceyCollapseItem.text)
            // The listener is replaced on each bind, so a recycled card reports the item of the
            // model that is bound now.
            setOnClickListener { onCardClicked(spaceyCollapseItem) }
            setExpanded(expanded, animate)
        }
    }
}
