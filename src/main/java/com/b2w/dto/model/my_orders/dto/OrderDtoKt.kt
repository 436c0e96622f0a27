/*
 * Converts an OrderDTO into an Order, flattening the sellers list to one seller.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Order

/**
 * The arguments are positional, so they must follow Order's constructor order. first() throws
 * NoSuchElementException if the converted sellers list is empty, and any later sellers are
 * dropped.
 */
fun OrderDTO.asDomainModel() = Order(
    id,
    sellers.asDomainModel().first(),
    priceWithoutDiscount,
    total,
    productQuantity,
    promotion,
    freight,
    paymentOption.asDomainModel(),
    actions.asDomainModel(),
    products.asDomainModel(),
    purchaseDate
)
