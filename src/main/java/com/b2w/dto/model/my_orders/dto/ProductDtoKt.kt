/*
 * Maps each parsed product to a domain Product, keeping the list's order.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Product

/**
 * quantity uses toInt, so a value like "2x" throws NumberFormatException and fails the whole list.
 * Null actions stay null.
 */
fun List<ProductDTO>.asDomainModel(): List<Product> = map {
    Product(
        name = it.name,
        image = it.image,
        quantity = it.quantity.toInt(),
        price = it.price.asDomainModel(),
        actions = it.actions?.asDomainModel(),
        deeplink = it.deeplink
    )
}
