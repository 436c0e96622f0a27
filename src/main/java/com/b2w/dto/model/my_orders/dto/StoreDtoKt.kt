/*
 * Copies category and image unchanged into a domain Store.
 */
@file:JvmName("StoreDtoKt")

package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Store

fun StoreDTO.asDomainModel(): Store = Store(category, image)
