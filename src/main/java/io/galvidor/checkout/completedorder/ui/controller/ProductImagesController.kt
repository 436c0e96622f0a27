/*
 * Shows one product image per order line: setItems replaces the list and asks Epoxy to rebuild,
 * and buildModels turns each line into an image holder keyed by the line's id.
 */
package io.galvidor.checkout.completedorder.ui.controller

import com.airbnb.epoxy.EpoxyController
import io.galvidor.checkout.checkout.shared.domain.model.Line
import io.galvidor.checkout.completedorder.ui.holder.CompletedOrderProductImageHolder_

class ProductImagesController: EpoxyController() {

    private var items: List<Line> = emptyList()

    fun setItems(items: List<Line>) {
        this.items = items
        requestModelBuild()
    }

    override fun buildModels() {
        items.forEach {
            CompletedOrderProductImageHolder_()
                .id(it.id)
                .productImage(it.image)
                .addTo(this)
        }
    }

}
