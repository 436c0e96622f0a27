/*
 * Renders a list of quantity options where the row at index n stands for quantity n + 1. It marks
 * the row equal to selectedQuantity and reports taps through the listener.
 */
package com.b2w.productpage.controller

import com.airbnb.epoxy.EpoxyController
import com.b2w.productpage.R
import com.b2w.productpage.viewholder.quantityselector.QuantitySelectorItemHolder_

class QuantitySelectorController(private val mListener: QuantitySelectorListener) : EpoxyController() {

    /**
     * Zero matches no row, so nothing is marked. Assigning it does not request a rebuild, so a new
     * value shows only after the next build, such as one triggered by setItems.
     */
    var selectedQuantity: Int = 0

    private var items: List<String> = emptyList()

    fun setItems(items: List<String>) {
        this.items = items
        requestModelBuild()
    }

    override fun buildModels() {
        for ((index, item) in items.withIndex()) {
            // Example: items ["a","b","c"] give quantities 1, 2 and 3, and with selectedQuantity 2
            // only the "b" row is selected.
            val quantity = index + 1
            QuantitySelectorItemHolder_()
                .id("quantity_selector_$index")
                .text(item)
                .quantity(quantity)
                .selected(quantity == selectedQuantity)
                .layout(R.layout.item_quantity_selector_item)
                .onClick {
                    mListener.onQuantityChanged(index + 1)
                }
                .addTo(this)
        }
    }

    interface QuantitySelectorListener {
        fun onQuantityChanged(quantity: Int)
    }
}
