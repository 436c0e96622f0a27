/*
 * Groups an optional selected card, the list of stored cards and the installments, and parcels
 * them as one unit. The optional card is preceded by a 1 or 0 presence flag and each list by its
 * size, so createFromParcel can read the same sequence back in order.
 */
package com.b2w.checkout.model.savedcreditcard

import android.os.Parcel
import android.os.Parcelable

import com.b2w.checkout.model.creditcard.Installment

data class SavedCreditCards(
    var creditCard: SavedCreditCard?,
    val creditCards: List<SavedCreditCard>,
    var installments: List<Installment>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SavedCreditCards> {
        override fun createFromParcel(parcel: Parcel): SavedCreditCards {
            // A flag of 0 means no card data follows, so nothing more is read for it and the next
            // int is the card count.
            val mainCreditCard: SavedCreditCard?
            if (parcel.readInt() != 0) {
                mainCreditCard = SavedCreditCard.createFromParcel(parcel)
            } else {
                mainCreditCard = null
            }
            val creditCardsCount = parcel.readInt()
            val creditCards = ArrayList<SavedCreditCard>(creditCardsCount)
            repeat(creditCardsCount) {
                creditCards.add(SavedCreditCard.createFromParcel(parcel))
            }
            val installmentsCount = parcel.readInt()
            val installments = ArrayList<Installment>(installmentsCount)
            repeat(installmentsCount) {
                installments.add(Installment.CREATOR.createFromParcel(parcel) as Installment)
            }
            return SavedCreditCards(
                mainCreditCard,
                creditCards,
                installments
            )
        }

        override fun newArray(size: Int): Array<SavedCreditCards?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Set once at construction, true only when creditCard is non-null and its main flag is set. It
     * is neither parceled nor part of equals, and reassigning creditCard afterwards leaves it
     * unchanged.
     */
    val hasMainCreditCard: Boolean = creditCard?.main ?: false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (null != creditCard) {
            parcel.writeInt(1)
            creditCard?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(creditCards.size)
        for (card in creditCards) {
            card.writeToParcel(parcel, 0)
        }
        parcel.writeInt(installments.size)
        for (installment in installments) {
            installment.writeToParcel(parcel, 0)
        }
    }
}
