/*
 * Shows a courier's name, vehicle and photo from a Marker. Its only constructor takes an
 * AttributeSet, so it is built from XML. init inflates the layout and caches the child views, and
 * setCourier fills them through the two private helpers.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.b2w.droidwork.customview.RoundedImageView
import com.b2w.dto.model.my_orders.Marker
import com.b2w.myorders.R
import com.b2w.utils.BitmapUtils

class CourierView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private val mName: TextView
    private val mMotorized: TextView
    private val mMotorizedGroup: Group
    private val mPhoto: RoundedImageView
    private val mVehicleIcon: ImageView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_my_orders_courier, this, true)

        mName = view.findViewById(R.id.name)
        mMotorized = view.findViewById(R.id.motorized)
        mMotorizedGroup = view.findViewById(R.id.motorized_group)
        mPhoto = view.findViewById(R.id.photo)
        mVehicleIcon = view.findViewById(R.id.vehicle_icon)
    }

    fun setCourier(marker: Marker) {
        mName.text = marker.name
        setCourierVehicle(marker)
        setCourierPhoto(marker)
    }

    /**
     * Runs only when vehicleType is set. Otherwise the motorized text, icon and group keep their
     * previous state, which for a fresh view is whatever the layout declares.
     */
    private fun setCourierVehicle(marker: Marker) {
        marker.vehicleType?.let {
            mMotorized.text = context.getString(R.string.my_orders_motorized_text, marker.vehicleType)
            mVehicleIcon.setImageResource(getVehicleIcon(marker.vehicleType!!))
            mMotorizedGroup.visibility = VISIBLE
        }
    }

    private fun setCourierPhoto(marker: Marker) {
        marker.image?.let {
            // If decoding fails, getOrNull yields null and the current photo is left unchanged.
            BitmapUtils.getBitmapFromBase64(it)
                .getOrNull()
                ?.let {
                    mPhoto.setImageDrawable(it)
                }
        }
    }

    private fun getVehicleIcon(vehicleType: String): Int {
        // Matching ignores case because of lowercase(): "Moto" and "MOTO" both map to
        // ic_mars_delivery, and any unlisted value falls back to the same drawable.
        return when (vehicleType.lowercase()) {
            "carro" -> R.drawable.ic_my_orders_car
            "moto" -> R.drawable.ic_mars_delivery
            "bicicleta" -> R.drawable.ic_my_orders_bike
            else -> R.drawable.ic_mars_delivery // Fallback
        }
    }
}
