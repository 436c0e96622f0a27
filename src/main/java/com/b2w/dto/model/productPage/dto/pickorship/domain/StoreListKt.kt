/*
 * Converts transfer objects into domain objects: the list-level function passes its storesList to
 * the per-item function, which maps each StoreInfoDTO to a StoreInfo by copying name and address.
 */
@file:JvmName("StoreListKt")

package com.b2w.dto.model.productPage.dto.pickorship.domain

import com.b2w.dto.model.productPage.dto.pickorship.StoreInfoDTO
import com.b2w.dto.model.productPage.dto.pickorship.StoreListDTO

fun StoreListDTO.asDomainModel(): StoreList {
    return StoreList(
        storesList = this.storesList.asDomainModel())
}

fun List<StoreInfoDTO>.asDomainModel(): List<StoreInfo> {
    return map{
        StoreInfo(
            name = it.name,
            address = it.address)
    }
}
