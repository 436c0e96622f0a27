/*
 * Converts a combo DTO into a domain Combo, mapping each recommendation and the optional analytics
 * through their asDomainModel extensions.
 */
@file:JvmName("ComboKt")

package com.b2w.productpage.model.combo

import com.b2w.dto.model.productPage.dto.combo.ComboDTO
import com.b2w.productpage.model.product.asDomainModel

fun ComboDTO.asDomainModel(): Combo {

    return Combo(
        recommendations = recommendations.map { it.asDomainModel() },
        analytics = analytics?.asDomainModel()
    )
}
