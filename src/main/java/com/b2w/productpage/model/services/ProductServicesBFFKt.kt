/*
 * Converts the product-services DTO to its domain model, mapping each service; a null list stays
 * null, not empty.
 */
@file:JvmName("ProductServicesBFFKt")

package com.b2w.productpage.model.services

import com.b2w.dto.model.productpagev2.ProductServicesBFFDTO

fun ProductServicesBFFDTO.asDomainModel(): ProductServicesBFF =
    ProductServicesBFF(
        services?.map {
            it.asDomainModel()
        }
    )
