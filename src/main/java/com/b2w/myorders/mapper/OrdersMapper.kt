/*
 * Converts order DTOs for delivery, carrier tracking and tracking info into domain models by
 * handing each nested DTO to its own asDomainModel extension. Nullable parts such as delivery
 * alerts, bank slip, seller, pix and the tracking button are converted only when present and
 * otherwise stay null. Plain fields such as from, to, color, badges and status strings are copied
 * as they are.
 */
package com.b2w.myorders.mapper

import com.b2w.dto.asDomainModel
import com.b2w.dto.model.my_orders.dto.asDomainModel
import com.b2w.dto.model.my_orders.Delivery
import com.b2w.dto.model.my_orders.dto.CarrierTrackingDTO
import com.b2w.dto.model.my_orders.dto.DeliveryDTO
import com.b2w.dto.model.my_orders.dto.TrackingInfoDTO
import com.b2w.myorders.domain.CarrierTracking
import com.b2w.myorders.domain.TrackingInfo
import com.b2w.myorders.intent.MyOrdersIntent

fun DeliveryDTO.asDomainModel(): Delivery {
    return Delivery(
        type ?: MyOrdersIntent.TYPE_CONVENTIONAL,
        this.order.asDomainModel(),
        from,
        to,
        this.addressToDelivery.asDomainModel(),
        status.asDomainModel(),
        alerts?.asDomainModel(),
        description,
        secondaryDescription,
        bankSlipInfo?.asDomainModel(),
        soldAndDeliveryBy.asDomainModel(),
        products.asDomainModel(),
        timeline.asDomainModel(),
        color,
        deliveryInfo.asDomainModel(),
        badges,
        actionButtons.asDomainModel(),
        seller?.asDomainModel(),
        pix?.asDomainModel()
    )
}

fun CarrierTrackingDTO.asDomainModel(): CarrierTracking {
    return CarrierTracking(
        alerts?.asDomainModel(),
        status,
        color,
        timeline.asDomainModel(),
        trackingInfo.asDomainModel(),
        deliveryInfo.asDomainModel()
    )
}

fun TrackingInfoDTO.asDomainModel(): TrackingInfo {
    // Here alerts are converted without a null check, unlike the safe-call conversions in the two
    // mappers above.
    return TrackingInfo(title, subtitle, content, button?.asDomainModel(), alerts.asDomainModel())
}
