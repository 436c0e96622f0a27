@file:JvmName("ItemKt")

package com.b2w.dto.model.productPage

import com.b2w.dto.model.productPage.dto.ItemDTO

/**
 * Arguments are positional, so name and value must match Item's constructor order.
 */
fun ItemDTO.asDomainModel() = Item(
    this.name,
    this.value
)
