/*
 * Copies an owner DTO's id and name into an Owner.
 */
@file:JvmName("OwnerKt")

package com.b2w.productpage.model.qna

import com.b2w.dto.model.qna.OwnerDTO

fun OwnerDTO.asDomainModel(): Owner {
    return Owner(
        id = id,
        name = name
    )
}
