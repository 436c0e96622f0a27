/*
 * Models one alert attached to an address as a raw level string, a message and a code. The raw
 * level is resolved once, lazily, into an AlertLevel that drives the display color, while the code
 * checks flag specific delivery conditions. Only the three strings are parceled, so alertLevel is
 * recomputed after unparceling.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat

data class Alerts(
    private val level: String,
    val message: String,
    val code: String
) : Parcelable {

    /**
     * Level text that matches no tag falls back to INFO, so every alert gets a color.
     */
    val alertLevel: AlertLevel by lazy {
        if (level == AlertLevel.ERROR.tag) {
            AlertLevel.ERROR
        } else if (level == AlertLevel.WARNING.tag) {
            AlertLevel.WARNING
        } else if (level == AlertLevel.INFO.tag) {
            AlertLevel.INFO
        } else if (level == AlertLevel.FORBIDDEN.tag) {
            AlertLevel.FORBIDDEN
        } else AlertLevel.INFO
    }

    fun getLevelColor(context: Context): ColorStateList? {
        return ContextCompat.getColorStateList(context, alertLevel.colorId)
    }

    /**
     * Compares the raw text rather than alertLevel, so unknown levels also count as not error.
     */
    fun getLevelNotError() : Boolean = level != "ERROR"

    fun hasCantDeliverAlert() = code == "CANT_DELIVER"

    fun hasRecipientWithoutDocumentAlert() = code == "RECIPIENT_WITHOUT_DOCUMENT"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(level)
            writeString(message)
            writeString(code)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Alerts> {
        override fun newArray(size: Int): Array<Alerts?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): Alerts {
            return source.run {
                // Read order matches writeToParcel: level, message, code.
                return Alerts(
                        readString()!!,
                        readString()!!,
                        readString()!!
                )
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Alerts> = Creator()
    }
}
