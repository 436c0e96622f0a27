/*
 * Holds a daily-offer product carousel with its texts, date strings and products, built from the
 * DTO by asDomainModel. It plugs into the shared carousel base through parseToCarouselItems and an
 * in-place copy override.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyDailyOfferDTO
import com.b2w.dto.model.spaceyV2.getRandomId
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
     * Converts each product with asCarouselProductModel, keeping input order and size, and yields
     * an empty list for empty input.
     */
    fun parseToCarouselItems(products: List<SpaceyProduct>): List<CarouselProduct> =
        products.map {
            it.asCarouselProductModel()
        }

    /**
     * Mutates this instance and returns it instead of building a new object, so every holder of
     * the reference sees the new card map and offset.
     */
    override fun copy(
        id: String,
        type: String,
        products: List<CarouselProduct>?,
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

/**
 * Null text fields become empty strings and a null id gets a generated one, while type and items
 * are passed on without null handling.
 */
fun SpaceyDailyOfferDTO.asDomainModel() = SpaceyDailyOffer(
    id = id ?: getRandomId(),
    position = position.orEmpty(),
    type = type,
    mainText = mainText.orEmpty(),
    subtitle = subtitle.orEmpty(),
    timerText = timerText.orEmpty(),
    startDate = startDate.orEmpty(),
    finalDate = finalDate.orEmpty(),
    items = items.map { it.asDomainModel() },
    debugInfo = debugInfo.orEmpty()
)
