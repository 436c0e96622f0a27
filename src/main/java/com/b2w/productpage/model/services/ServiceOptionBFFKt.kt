/*
 * Copies the option DTO's id, name and price field by field into the domain option.
 */
@file:JvmName("ServiceOptionBFFKt")

package com.b2w.productpage.model.services

import com.b2w.dto.model.productpagev2.ServiceOptionBFFDTO

fun ServiceOptionBFFDTO.asDomainModel(): ServiceOptionBFF =
    ServiceOptionBFF(
        id = id,
        name = name,
        price = price
    )
