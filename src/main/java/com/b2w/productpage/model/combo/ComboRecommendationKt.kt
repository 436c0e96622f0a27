/*
 * Converts a recommendation DTO by mapping each product, and leaves expanded unset, so every
 * result starts expanded.
 */
@file:JvmName("ComboRecommendationKt")

package com.b2w.productpage.model.combo

import com.b2w.dto.model.productPage.dto.combo.ComboRecommendationDTO

fun ComboRecommendationDTO.asDomainModel(): ComboRecommendation {

    return ComboRecommendation(
        title = title,
        strategyName = strategyName,
        placement = placement,
        products = products.map { it.asDomainModel() },
    )
}
