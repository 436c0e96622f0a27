/*
 * VirtualDelivery holds an optional title, text and alert list, with flags that treat blank text
 * and an empty list as absent. It is parceled by writeToParcel and read back by CREATOR in the
 * same order, with a 0/1 marker and then a size for the alert list.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcel
import android.os.Parcelable

data class VirtualDelivery(
    val title: String?,
    val text: String?,
    val alerts: List<Alerts>?
) : Parcelable {
    /**
     * Both null and blank text, such as "  ", give false.
     */
    val hasText: Boolean
        get() = !text.isNullOrBlank()

    /**
     * Null and an empty list both give false, although the parcel still keeps the two apart.
     */
    val hasAlerts: Boolean
        get() = !alerts.isNullOrEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        // 0 marks a missing alert list, 1 a present one followed by its size
        if (alerts == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(alerts.size)
            alerts.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VirtualDelivery> {
        override fun createFromParcel(parcel: Parcel): VirtualDelivery {
            // Title and text are read without !!, so nulls survive the round trip.
            return VirtualDelivery(
                parcel.readString(),
                parcel.readString(),
                mutableListOf<Alerts>().let { listAlerts ->
                    if (parcel.readInt() == 0)
                        // A 0 marker gives back null, while a 1 marker with size 0 gives back an
                        // empty list.
                        null
                    else
                        listAlerts.apply {
                            // The size written after the 1 marker sets how many alerts are read;
                            // marker 1 and size 3 read three Alerts.
                            repeat(parcel.readInt()) {
                                listAlerts.add(Alerts.CREATOR.createFromParcel(parcel))
                            }
                        }
                }
            )
        }

        override fun newArray(size: Int): Array<VirtualDelivery?> {
            return arrayOfNulls(size)
        }
    }
}
