/*
 * Maps carousel payloads from two DTO shapes into SpaceyCarousel, which passes its product list
 * and title up to BaseSpaceyProductCarousel. The first mapper builds only CarouselProduct entries.
 * The search-products mapper also converts items to ProductCards and fills productCardsMap and
 * offset directly. Those two values and hasError are mutable state outside the constructor, so
 * copy must assign them again on every new instance.
 */
package com.b2w.spacey.model

import android.net.Uri
import com.b2w.dto.model.spaceyV2.SpaceyCarouselDTO
import com.b2w.dto.model.spaceyV2.SpaceySearchProductsDTO
import com.b2w.dto.model.spaceyV2.getRandomId
import com.b2w.spacey.mapper.toProductCards
import com.b2w.uicomponents.productcard.models.ProductCard

data class SpaceyCarousel(
    override val id: String,
    override val type: String = "zion-carousel",
    val position: String,
    private val _products: List<CarouselProduct>?,
    private val _title: String?,
    val action: Action?,
    val debugInfo: String
) : BaseSpaceyProductCarousel(_products, _title) {

    /**
     * Returns copy of [SpaceyCarousel] with internal modifications plus [BaseSpaceyProductCarousel] implementation [copy]
     *
     * @param id - component ID
     * @param type - component type
     * @param products - [CarouselProduct] list
     * @param title - carousel title
     * @param offset - offset of products from origin [CarouselProduct] list
     * @param hasError - check if an error has occurred
     * @param productCardsMap - map with [CarouselProduct] and [ProductCard]
     *
     * @return a copy of [SpaceyCarousel] with specific information
     */

    override fun copy(
        id: String,
        type: String,
        products: List<CarouselProduct>?,
        title: String?,
        offset: Int,
        hasError: Boolean,
        productCardsMap: Map<CarouselProduct, ProductCard>
    ): SpaceyCarousel =
        SpaceyCarousel(
            id = id,
            type = type,
            position= position,
            _products = products,
            _title = title,
            action = action,
            debugInfo = debugInfo
        ).also {
            // The constructor takes no offset, error flag or card map, so these are assigned after
            // building, while position, action and debugInfo are carried over from this instance
            // rather than taken from parameters.
            it.offset = offset
            it.hasError = hasError
            it.productCardsMap = productCardsMap
        }
}

/**
 * Missing fields get defaults: a random id, the text "unknow position", and empty strings. Each
 * product's index is its place in items, so the third item DTO gets index 2.
 */
fun SpaceyCarouselDTO.asDomainModel(): SpaceyCarousel = SpaceyCarousel(
    id = id ?: getRandomId(),
    position = position ?: "unknow position",
    _products = items.mapIndexed { index, itemDTO ->
        CarouselProduct(
            index = index,
            productId = itemDTO.productId ?: "",
            deeplink = itemDTO.deeplink ?: "",
            bffLinkById = itemDTO._linkById ?: "",
        )
    },
    _title = title ?: "",
    action = action?.asDomainModel(),
    debugInfo = debugInfo ?: "",
)

fun SpaceySearchProductsDTO.asDomainModel(): SpaceyCarousel {

    // Spreads index-paired cards into mapOf, which keeps insertion order, so the keys follow card
    // order. bffLinkById keeps only the path part of each card's deeplink.
    val productCardsMap: Map<CarouselProduct, ProductCard> = mapOf(
        *this.items.toProductCards().mapIndexed { i, productCard ->
            Pair(
                CarouselProduct(
                    index = i,
                    productId = productCard.id,
                    deeplink = productCard.deeplink,
                    bffLinkById = Uri.parse(productCard.deeplink).path.toString(),
                    trackingUrl = productCard.trackingUrl
                ),
                productCard
            )
        }.toTypedArray()
    )

    val carousel = SpaceyCarousel(
        id = this.id ?: getRandomId(),
        position = this.position ?: "unknow position",
        _products = productCardsMap.keys.toList(),
        _title = this.title ?: "",
        action = this.action?.asDomainModel(),
        debugInfo = this.debugInfo ?: "",
    )
    // These are set after construction because the constructor does not accept them. Offset
    // becomes the card count, so three cards give offset 3.
    carousel.productCardsMap = productCardsMap
    carousel.offset = carousel.productCardsMap.size

    return carousel
}
