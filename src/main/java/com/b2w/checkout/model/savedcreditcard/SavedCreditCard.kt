/*
 * Holds one stored card and its alerts, and copies it to and from an Android Parcel. writeToParcel
 * writes the scalar fields in declaration order, with booleans as 1 or 0, then an alert count and
 * each alert. CREATOR.createFromParcel reads that same sequence back and rebuilds the card through
 * the constructor, so a change to the field order on one side must be made on the other as well.
 */
package com.b2w.checkout.model.savedcreditcard

import android.os.Parcel
import android.os.Parcelable

import com.b2w.checkout.model.Alerts

data class SavedCreditCard(
    val billingId: String,
    val bin: String,
    val brand: String,
    val cardHash: String,
    val isExpired: Boolean,
    val expirationDate: String,
    val holderName: String,
    val id: String,
    val main: Boolean,
    val number: String,
    val paymentOptionId: String,
    val securityLength: Int,
    val tokenVault: String,
    val alerts: List<Alerts>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SavedCreditCard> {
        override fun createFromParcel(parcel: Parcel): SavedCreditCard {
            // Every readString is asserted non-null with !!, so a parcel holding a null string in
            // any of these positions makes createFromParcel throw NullPointerException instead of
            // building a card.
            val billingId = parcel.readString()!!
            val bin = parcel.readString()!!
            val brand = parcel.readString()!!
            val cardHash = parcel.readString()!!
            // Booleans travel as ints, and any nonzero value reads as true, which matches the 1 or
            // 0 that writeToParcel writes.
            val isExpired = parcel.readInt() != 0
            val expirationDate = parcel.readString()!!
            val holderName = parcel.readString()!!
            val id = parcel.readString()!!
            val main = parcel.readInt() != 0
            val number = parcel.readString()!!
            val paymentOptionId = parcel.readString()!!
            val securityLength = parcel.readInt()
            val tokenVault = parcel.readString()!!
            // Alerts are stored as a count followed by each item, without null markers
            val alertsCount = parcel.readInt()
            // The count is used as the initial capacity, so a negative count from a misaligned
            // parcel makes the ArrayList constructor throw IllegalArgumentException.
            val alerts = ArrayList<Alerts>(alertsCount)
            repeat(alertsCount) {
                alerts.add(Alerts.CREATOR.createFromParcel(parcel) as Alerts)
            }
            return SavedCreditCard(
                billingId,
                bin,
                brand,
                cardHash,
                isExpired,
                expirationDate,
                holderName,
                id,
                main,
                number,
                paymentOptionId,
                securityLength,
                tokenVault,
                alerts
            )
        }

        override fun newArray(size: Int): Array<SavedCreditCard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billingId)
        parcel.writeString(bin)
        parcel.writeString(brand)
        parcel.writeString(cardHash)
        parcel.writeInt(if (isExpired) 1 else 0)
        parcel.writeString(expirationDate)
        parcel.writeString(holderName)
        parcel.writeString(id)
        parcel.writeInt(if (main) 1 else 0)
        parcel.writeString(number)
        parcel.writeString(paymentOptionId)
        parcel.writeInt(securityLength)
        parcel.writeString(tokenVault)
        // The size goes ahead of the items so createFromParcel knows how many alerts to read: with
        // two alerts the parcel holds 2 followed by both alert payloads.
        parcel.writeInt(alerts.size)
        for (alert in alerts) {
            alert.writeToParcel(parcel, 0)
        }
    }
}
