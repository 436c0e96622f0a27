/*
 * Maps a SpecificationItemDTO to an Item, passing its name and then its value positionally.
 */
@file:JvmName("ItemKt")

package com.b2w.dto.model.productPage

import com.b2w.dto.model.npl.Item
import com.b2w.dto.model.npl.SpecificationItemDTO

fun SpecificationItemDTO.asDomainModel() = Item(
    this.name,
    this.value
)
