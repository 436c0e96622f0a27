package com.b2w.spacey.model

import com.b2w.uicomponents.productcard.models.ProductCard

data class SpaceyDailyOffer(
    override val id: String,
    val position: String,
    override val type: String,
    var mainText: String,
    val subtitle: String,
    val timerText: String,
    val startDate: String,
    val finalDate: String,
    val items: List<SpaceyProduct>,
    var tallestProductView: Int? = null,
    val debugInfo: String
) : BaseSpaceyProductCarousel(), SpaceyComponent {

    /**
     * Maps one to one and keeps order. It reads only the given list, not this offer's items.
     */
    fun parseToCarouselItems(products: List<SpaceyProduct>): List<CarouselProduct> =
        products.map {
            it.asCarouselProductModel()
        }

    /**
     * Returns this same instance rather than a new one. Only productCardsMap and offset change;
     * the other arguments are ignored.
     */
    override fun copy(
        id: String,
        type: String,
        products: List<CarouselProduct?>?,
        title: String?,
        offset: Int,
        hasError: Boolean,
        productCardsMap: Map<CarouselProduct, ProductCard>
    ): BaseSpaceyProductCarousel {
        this.productCardsMap = productCardsMap
        this.offset = offset

        return this
    }
}
