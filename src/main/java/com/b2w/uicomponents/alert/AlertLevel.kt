/*
 * Pairs each alert severity with its icon drawable, icon tint and background color resources,
 * which AlertView reads in setLevel.
 */
package com.b2w.uicomponents.alert

import com.b2w.uicomponents.R

enum class AlertLevel (
    val iconDrawable: Int,
    val iconColor: Int,
    val backgroundColor: Int
    ) {
        INFO (R.drawable.ic_alert_info, R.color.alert_icon_info, R.color.alert_background_info),
        WARNING (R.drawable.ic_alert_warning, R.color.alert_icon_warning, R.color.alert_background_warning),
        ERROR (R.drawable.ic_alert_error, R.color.alert_icon_error, R.color.alert_background_error);

        companion object {

            /**
             * Only the exact uppercase names match; null, lowercase or unknown strings all map to
             * INFO.
             */
            fun fromString(value: String?) = when (value) {
                "WARNING" -> WARNING
                "ERROR" -> ERROR
                else -> INFO
            }
        }
}
