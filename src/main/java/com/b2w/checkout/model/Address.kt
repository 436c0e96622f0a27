/*
 * An address for checkout that answers questions about its alerts and can be written into an
 * Android Parcel and read back. writeToParcel and createFromParcel must keep the same order:
 * thirteen values, with available stored as an int, then the alerts block.
 */
package com.b2w.checkout.model

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val id: String,
    val available: Boolean,
    val name: String,
    val recipientName: String,
    val street: String,
    val address: String,
    val number: String,
    val additionalInfo: String,
    val reference: String,
    val neighborhood: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val alerts: List<Alerts>? = null
) : Parcelable {
    /**
     * Returns true when alerts is null or empty, because all on an empty list is true. Otherwise
     * it returns true only if no alert reports a can't-deliver condition.
     */
    fun notHasCantDeliverAlert() =
        alerts?.all { !it.hasCantDeliverAlert() } ?: true

    /**
     * False for a null or empty list, and true as soon as one alert has ERROR level.
     */
    fun hasErrorAlert() =
        alerts?.any { it.alertLevel == AlertLevel.ERROR } ?: false

    /**
     * Like hasErrorAlert, a null list gives false rather than throwing.
     */
    fun hasRecipientWithoutDocumentAlert() =
        alerts?.any { it.hasRecipientWithoutDocumentAlert() } ?: false

    /**
     * Named CREATOR because Android looks up that static field to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // Presence flag, then element count, then each element without its own flag
                if (parcel.readInt() != 0) {
                    // For example, two alerts are read as 1, 2 and then two Alerts bodies. An
                    // empty list is read as 1 and 0 and comes back as an empty list, not null.
                    var count = parcel.readInt()
                    val list = ArrayList<Alerts>(count)
                    while (count != 0) {
                        list.add(Alerts.CREATOR.createFromParcel(parcel) as Alerts)
                        count--
                    }
                    list
                } else null
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeInt(if (available) 1 else 0)
            writeString(name)
            writeString(recipientName)
            writeString(street)
            writeString(address)
            writeString(number)
            writeString(additionalInfo)
            writeString(reference)
            writeString(neighborhood)
            writeString(city)
            writeString(state)
            writeString(zipCode)

            // Null and empty lists stay distinct: null writes only 0, while empty writes 1 and
            // then 0.
            if (alerts != null) {
                writeInt(1)
                writeInt(alerts.size)
                alerts.forEach {
                    it.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
        }
    }
}
