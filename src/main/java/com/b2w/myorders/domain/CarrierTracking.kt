/*
 * Groups a carrier's status and color strings with timeline, tracking and delivery details. Only
 * alerts may be null.
 */
package com.b2w.myorders.domain

import com.b2w.dto.model.my_orders.Alert
import com.b2w.dto.model.my_orders.DeliveryInfo
import com.b2w.dto.model.my_orders.Timeline

data class CarrierTracking(
    val alerts: List<Alert>?,
    val status: String,
    val color: String,
    val timeline: Timeline,
    val trackingInfo: TrackingInfo,
    val deliveryInfo: DeliveryInfo
)
