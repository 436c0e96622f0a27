/*
 * Holds one delivery address with its alerts and passes it between Android components as a
 * Parcelable. The alert checks delegate to each Alerts entry. writeToParcel and
 * Creator.createFromParcel must stay in lockstep, with every field in constructor order and the
 * nullable alerts list framed by a presence flag and a count.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.b2w.droidwork.util.DateUtil
import java.util.Date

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
        val alerts: List<Alerts>? = null,
        val main: Boolean,
        val creationDate: String? = null
) : Parcelable {

    /**
     * True only when alerts is non-null and at least one entry carries the
     * recipient-without-document code.
     */
    fun hasRecipientWithoutDocumentAlert(): Boolean {
        return alerts?.any { it.hasRecipientWithoutDocumentAlert() } ?: false
    }

    fun hasErrorAlert(): Boolean {
        return alerts?.any { it.alertLevel == AlertLevel.ERROR }?: false
    }

    /**
     * The pattern quotes T and Z as literals, so the trailing Z is matched as text and not read as
     * a time zone.
     */
    fun getCreationDate(): Date? {
        return DateUtil.parseStringToDate("yyyy-MM-dd'T'HH:mm:ss'Z'", creationDate)
}

    /**
     * True when alerts is null, empty or has no can't-deliver entry, because firstOrNull yields
     * null in each case.
     */
    fun notHasCantDeliverAlert(): Boolean = alerts?.firstOrNull {
        it.hasCantDeliverAlert()
    } == null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeInt( if (available) 1 else 0)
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
            // The flag lets the reader tell null from a list: null writes a single 0, while two
            // alerts write 1, then 2, then each alert's three strings.
            if(alerts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(alerts.size)
                alerts.forEach { it.writeToParcel(this, flags) }
            }
            writeInt(if (main) 1 else 0)
            writeString(creationDate)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Address> {
        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): Address {
            return source.run {
                // Reads must follow writeToParcel's order; the !! assertions match non-null
                // constructor fields, and only creationDate may come back null.
                return Address(
                        readString()!!,
                        readInt() != 0,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        if (readInt() == 0) null else ArrayList<Alerts>().apply {
                            repeat(readInt()) { add(Alerts.CREATOR.createFromParcel(source)) }
                        },
                        readInt() != 0,
                        readString()
                )
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}
