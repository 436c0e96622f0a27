/*
 * Maps each alert severity to its level text and color resource; ERROR and FORBIDDEN share one
 * color.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import io.galvidor.checkout.R

enum class AlertLevel(val tag: String, val colorId: Int) {
    ERROR("ERROR", R.color.checkout_error_alert_color),
    WARNING("WARNING", R.color.checkout_warning_alert_color),
    INFO("", R.color.checkout_info_alert_color),
    FORBIDDEN("FORBIDDEN", R.color.checkout_error_alert_color)
}
