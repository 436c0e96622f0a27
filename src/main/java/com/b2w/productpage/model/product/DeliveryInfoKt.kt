/*
 * Converts a delivery-info DTO into DeliveryInfo by passing at, hour, date and type positionally.
 */
@file:JvmName("DeliveryInfoKt")

package com.b2w.productpage.model.product

import com.b2w.dto.model.npl.DeliveryInfoDTO

internal fun DeliveryInfoDTO.asDomainModel(): DeliveryInfo =
    DeliveryInfo(
        this.at,
        this.hour,
        this.date,
        this.type
    )
