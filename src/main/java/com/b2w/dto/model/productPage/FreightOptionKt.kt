/*
 * Converts a FreightOptionDTO into a FreightOption, replacing a null name with an empty string and
 * converting its eta as well.
 */
@file:JvmName("FreightOptionKt")

package com.b2w.dto.model.productPage

import com.b2w.dto.model.productPage.dto.FreightOptionDTO

fun FreightOptionDTO.asDomainModel(): FreightOption {
    return FreightOption(
        id = this.id,
        name = this.name ?: "",
        price = this.price,
        eta = this.eta.asDomainModel()
    )
}
