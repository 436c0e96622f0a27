/*
 * A tracking title and content with an optional button. subtitle defaults to null, and alerts is
 * never null.
 */
package com.b2w.myorders.domain

import com.b2w.dto.model.my_orders.Action
import com.b2w.dto.model.my_orders.Alert

data class TrackingInfo(
    val title: String,
    val subtitle: String? = null,
    val content: String,
    val button: Action?,
    val alerts: List<Alert>
)
