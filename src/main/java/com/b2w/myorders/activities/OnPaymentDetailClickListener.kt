/*
 * Callback for a click on a delivery's payment detail; the alert is optional.
 */
package com.b2w.myorders.activities

import com.b2w.dto.model.my_orders.Alert
import com.b2w.dto.model.my_orders.Delivery

interface OnPaymentDetailClickListener {

    fun onPaymentDetailClick(delivery: Delivery, alert: Alert?)
}
