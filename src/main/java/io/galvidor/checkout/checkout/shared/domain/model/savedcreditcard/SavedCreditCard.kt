/*
 * Holds one saved card's details so Android can pass it between components as a Parcelable.
 * writeToParcel writes the thirteen scalar fields in declaration order, with Booleans as 1 or 0.
 * It then writes each list as a count followed by its elements. The private Parcel constructor
 * reads everything back in exactly that order, and CREATOR exposes it to the framework. Adding,
 * removing or reordering a field means changing both sides together, or later reads land on the
 * wrong data.
 */
package io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard

import android.os.Parcel
import android.os.Parcelable
import io.galvidor.checkout.checkout.shared.domain.model.Alerts
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Installment

data class SavedCreditCard(
    val billingId: String
    , val bin: String
    , val brand: String
    , val cardHash: String
    , val isExpired: Boolean
    , val expirationDate: String
    , val holderName: String
    , val id: String
    , val main: Boolean
    , val number: String
    , val paymentOptionId: String
    , val securityLength: Int
    , val tokenVault: String
    , val alerts: List<Alerts>
    , var installments: List<Installment> = listOf()
) : Parcelable {

    /**
     * Argument order must mirror writeToParcel; the !! asserts rely on writeToParcel writing only
     * the non-null String properties.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<Alerts>().apply {
            // The count comes first: with two alerts the writer emits 2 then two alert records,
            // and this loop calls Alerts.CREATOR twice; a count of 0 yields an empty list.
            val numAlerts = parcel.readInt()
            repeat(numAlerts) { add(Alerts.CREATOR.createFromParcel(parcel)) }
        },
        mutableListOf<Installment>().apply {
            val numInstallments = parcel.readInt()
            repeat(numInstallments) { add(Installment.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(billingId)
        dest.writeString(bin)
        dest.writeString(brand)
        dest.writeString(cardHash)
        // The constructor decodes this with != 0, so any nonzero value reads back as true.
        dest.writeInt(if (isExpired) 1 else 0)
        dest.writeString(expirationDate)
        dest.writeString(holderName)
        dest.writeString(id)
        dest.writeInt(if (main) 1 else 0)
        dest.writeString(number)
        dest.writeString(paymentOptionId)
        dest.writeInt(securityLength)
        dest.writeString(tokenVault)

        dest.writeInt(alerts.size)
        alerts.forEach { it.writeToParcel(dest, flags) }

        // Installments follow the alerts, so the reader must consume every alert record before
        // reading this count.
        dest.writeInt(installments.size)
        installments.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedCreditCard> {
        override fun createFromParcel(parcel: Parcel): SavedCreditCard {
            return SavedCreditCard(parcel)
        }

        override fun newArray(size: Int): Array<SavedCreditCard?> {
            return arrayOfNulls(size)
        }
    }
}
