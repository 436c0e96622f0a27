/*
 * Product carousel entry; image, name, rating and price have no defaults, so callers must always
 * pass them.
 */
package com.b2w.dto.model.productPage

data class ProductsCarouselItem(
    val id: String = "",
    val image: String,
    val name: String,
    val rating: Double,
    val offersCount: Int = 1,
    val price: String,
    val isGalvidorIndica: Boolean = false,
    val includesPrimeStamp: Boolean = false,
    val includesPrime: Boolean = false
)
