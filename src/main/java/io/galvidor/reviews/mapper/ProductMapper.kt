/*
 * Converts a fetched product description into the Product model: each selector becomes a
 * ProductVariant whose options become items, and each button entry becomes a Button. Null selector
 * or button lists map to empty lists, so the model never holds nulls there.
 */
package io.galvidor.reviews.mapper

import io.galvidor.reviews.dto.ProductDTO
import io.galvidor.reviews.model.Button
import io.galvidor.reviews.model.Product
import io.galvidor.reviews.model.ProductVariant
import java.net.URI

object ProductMapper {

    /**
     * A missing link or missing query leaves the item's sku as an empty string rather than null.
     */
    fun toModel(dto: ProductDTO): Product {
        return with(dto) {
            Product(
                name = name,
                image = image,
                variants = selectors?.map { selector ->
                    ProductVariant(
                        title = selector.title,
                        subtitle = selector.subtitle,
                        items = selector.options.map { option ->
                            ProductVariant.Item(
                                title = option.value,
                                isSelected = option.isSelected,
                                isAvailable = option.availability,
                                sku = option.link?.query
                                    ?.split(*charArrayOf())
                                    ?.first()
                                    ?.replace("", "")
                                    .orEmpty(),
                                image = option.image
                            )
                        }
                    )
                }.orEmpty(),
                buttons = dto.buttons?.map {
                    // URI.create throws IllegalArgumentException on a malformed href, which aborts
                    // the whole mapping.
                    Button(
                        type = Button.Type.fromString(it.id),
                        deepLink = URI.create(it.href)
                    )
                }.orEmpty()
            )
        }
    }
}
