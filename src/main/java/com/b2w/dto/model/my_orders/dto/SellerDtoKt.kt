/*
 * Converts seller DTOs, one or a list in order, to domain Seller; a null store stays null.
 */
@file:JvmName("SellerDtoKt")

package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Seller

fun List<SellerDTO>.asDomainModel(): List<Seller> = map { it.asDomainModel() }

fun SellerDTO.asDomainModel(): Seller = Seller(id, name, image, store?.asDomainModel())
