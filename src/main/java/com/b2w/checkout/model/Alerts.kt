/*
 * Holds one alert's level, message and code, and moves it across Android parcels. The raw level
 * string becomes an AlertLevel once, and that level picks the color resource.
 */
package com.b2w.checkout.model

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat

data class Alerts(private val level: String,
                  val message: String,
                  val code: String) : Parcelable {

    /**
     * True for WARNING, INFO and any unknown level string, since only the exact text "ERROR"
     * counts as an error here.
     */
    val levelNotError
        get() = level != "ERROR"

    fun hasCantDeliverAlert() = code == "CANT_DELIVER"

    fun hasRecipientWithoutDocumentAlert() = code == "RECIPIENT_WITHOUT_DOCUMENT"

    /**
     * Unknown level strings fall back to INFO, so a color resource id is always found; e.g.
     * "NOTICE" gives INFO.
     */
    val alertLevel: AlertLevel by lazy {
        when (level) {
            AlertLevel.ERROR.tag -> AlertLevel.ERROR
            AlertLevel.WARNING.tag -> AlertLevel.WARNING
            AlertLevel.INFO.tag -> AlertLevel.INFO
            else -> AlertLevel.INFO
        }
    }

    fun getLevelColor(context: Context): ColorStateList? = ContextCompat.getColorStateList(context, alertLevel.colorId)

    /**
     * Writes level, message, then code; createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeString(message)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Alerts> {
        override fun createFromParcel(parcel: Parcel): Alerts {
            return Alerts(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Alerts?> {
            return arrayOfNulls(size)
        }
    }
}
