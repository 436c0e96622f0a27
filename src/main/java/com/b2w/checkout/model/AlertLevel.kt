/*
 * Maps each alert severity to a tag string and a color resource id.
 */
package com.b2w.checkout.model

import com.b2w.checkout.R

enum class AlertLevel(val tag: String, val colorId: Int) {
    ERROR("ERROR", R.color.checkout_error_alert_color),
    WARNING("WARNING", R.color.checkout_warning_alert_color),
    INFO("", R.color.checkout_info_alert_color)
}
