/*
 * Converts the info block DTO to its domain model, mapping the items through the list extension.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.DeliveryInfo

fun DeliveryInfoDTO.asDomainModel(): DeliveryInfo =
    DeliveryInfo(
        header = header,
        components = components.asDomainModel()
    )
