/*
 * Copies each field of the DTO unchanged into a domain SoldAndDeliveryBy.
 */
@file:JvmName("SoldAndDeliveryByDTOKt")

package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.SoldAndDeliveryBy

fun SoldAndDeliveryByDTO.asDomainModel(): SoldAndDeliveryBy = SoldAndDeliveryBy(soldBy, shippedBy, fulfillment, deeplink)
