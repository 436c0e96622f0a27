/*
 * Inflates the alert layout into itself, keeps its icon and message views, and exposes setters for
 * the text and the severity styling. setLevel colors the whole container's background and tints
 * the icon with SRC_ATOP using the AlertLevel resources. Called without an argument, it applies
 * INFO.
 */
package com.b2w.uicomponents.alert

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.b2w.uicomponents.R

class AlertView(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet) {

    private val _icon: ImageView
    private val _message: TextView

    init {
        // attachToRoot true makes the inflated views children of this layout, so findViewById on
        // the returned view finds them.
        val view = LayoutInflater.from(context).inflate(R.layout.view_alert, this, true)
        _icon = view.findViewById(R.id.info_icon)
        _message = view.findViewById(R.id.message)
    }

    fun setMessage(message: String) {
        _message.text = message
    }

    fun setLevel(level: AlertLevel = AlertLevel.INFO) {
        setBackgroundColor(ContextCompat.getColor(context, level.backgroundColor))
        _icon.run {
            setImageResource(level.iconDrawable)
            setColorFilter(ContextCompat.getColor(context, level.iconColor), PorterDuff.Mode.SRC_ATOP)
        }
    }
}
