/*
 * Renders one order action as a button. The init block inflates the layout into this frame.
 * setContent fills the label and picks a filled or outlined look from the action's style.
 * setupDrawable adds a start icon for known action ids and tints it from its own style argument,
 * so pass the action's style to keep icon and text colors matching.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.b2w.dto.model.my_orders.Action
import com.b2w.myorders.R

class ActionButtonView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    /**
     * Label view that also holds the icon as its start compound drawable.
     */
    private var mButtonText: TextView
    private var mButton: FrameLayout

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.my_orders_action_button, this, true)
        mButtonText = view.findViewById(R.id.button_text)
        mButton = view.findViewById(R.id.button)
    }

    fun setContent(action: Action) {
        // A null name leaves the label empty; otherwise it is lowercased, e.g. "RASTREAR" becomes
        // "rastrear".
        mButtonText.text = action.name?.lowercase()
        setupStyle(action)
    }

    fun setOnCLickListener(listener: () -> Unit) {
        // Exceptions from the listener are caught and printed, so they do not propagate out of the
        // click handler.
        setOnClickListener {
            try {
                listener()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setupDrawable(actionId: String, style: String?) {
        // Any action id outside these five leaves the icon unchanged.
        when (actionId) {
            "CHAT_OFF" -> setIcon(R.drawable.ic_my_orders_chat_off, style)
            "CARRIER_TRACKING" -> setIcon(R.drawable.ic_my_orders_package_location, style)
            "DELIVERY_TRACKING" -> setIcon(R.drawable.ic_mars_location_white, style)
            "COPY_TRACKING_CODE" -> setIcon(R.drawable.ic_my_orders_copy, style)
            "RECEIVED" -> setIcon(R.drawable.ic_eye, style)
        }
    }

    private fun setIcon(icon: Int, style: String?) {
        mButtonText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        setupDrawableColor(style)
    }

    private fun setupStyle(action: Action) {
        if (action.style == "outlined") {
            mButton.background = ContextCompat.getDrawable(context, R.drawable.my_orders_outlined_button)
            mButtonText.setTextColor(ContextCompat.getColor(context, R.color.my_orders_primary_color))
        } else {
            mButton.background = ContextCompat.getDrawable(context, R.drawable.my_orders_filled_button)
            mButtonText.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * Only compoundDrawables[0] is tinted, which is the start icon set by setIcon; when that slot
     * is empty, nothing is tinted.
     */
    private fun setupDrawableColor(style: String?) {
        if (style == "outlined") {
            mButtonText.compoundDrawables[0]?.setTint(ContextCompat.getColor(context, R.color.my_orders_primary_color))
        } else {
            mButtonText.compoundDrawables[0]?.setTint(ContextCompat.getColor(context, R.color.white))
        }
    }

}
