/*
 * Maps each info item DTO to a DeliveryInfoItem, keeping list order, so an empty list gives an
 * empty list.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.asDomainModel
import com.b2w.dto.model.my_orders.DeliveryInfoItem

fun List<DeliveryInfoItemDTO>.asDomainModel(): List<DeliveryInfoItem> =
    this.map {
        DeliveryInfoItem(
            title = it.title,
            subtitle = it.subtitle,
            content = it.content,
            alerts = it.alerts.asDomainModel()
        )
    }
