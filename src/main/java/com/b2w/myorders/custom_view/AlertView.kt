/*
 * Displays an alert message with a background and icon tint chosen by severity level. Init applies
 * the INFO colors, so setLevel is needed only for other levels.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.b2w.dto.model.my_orders.Alert
import com.b2w.myorders.R

class AlertView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    private val mInfoIcon: ImageView
    private val mMessage: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_my_orders_alert, this, true)
        mInfoIcon = view.findViewById(R.id.info_icon)
        mMessage = view.findViewById(R.id.message)
        setLevel("INFO") // INFO alert by default
    }

    fun setAlert(alert: Alert) {
        mMessage.text = alert.message
    }

    fun setLevel(level: String) {
        // Levels must match exactly, in uppercase. Any other value, such as "info" or "DEBUG",
        // leaves the current colors unchanged.
        if (level == "INFO" ||
            level == "ERROR" ||
            level == "WARNING"
        ) {

            // For "WARNING", this resolves the colors named my_orders_alert_background_warning and
            // my_orders_alert_warning.
            setBackgroundColor(getLevelColor("my_orders_alert_background_${(level.lowercase())}"))
            mInfoIcon.setColorFilter(
                getLevelColor("my_orders_alert_${level.lowercase()}"),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    /**
     * Looks up a color resource by name at runtime, so each level's colors must exist under
     * exactly these names.
     */
    private fun getLevelColor(colorId: String) =
        ContextCompat.getColor(context, resources.getIdentifier(colorId, "color", context.packageName))

}
