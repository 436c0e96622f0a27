/*
 * Builds a UserFullAddress from a UserFullAddressDTO by copying its four fields by name, including
 * the nullable state.
 */
@file:JvmName("UserFullAddressKt")

package com.b2w.dto.model.productPage.dto.pickorship.domain

import com.b2w.dto.model.productPage.dto.pickorship.UserFullAddressDTO

fun UserFullAddressDTO.asDomainModel(): UserFullAddress {
    return UserFullAddress(
            address = this.address,
            neighborhood = this.neighborhood,
            city = this.city,
            state = this.state
    )
}
