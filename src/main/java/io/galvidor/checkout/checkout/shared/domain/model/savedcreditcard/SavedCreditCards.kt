/*
 * Bundles an optional selected saved card, the full list of saved cards and the installment
 * options into one Parcelable. writeToParcel emits a presence marker and the selected card, then
 * the card list and the installment list, each as a count plus its elements. Each element is
 * written through its own writeToParcel. The private constructor consumes the same sequence
 * through the element CREATORs.
 */
package io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard

import android.os.Parcel
import android.os.Parcelable
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Installment

data class SavedCreditCards(
    var creditCard: SavedCreditCard?
    , val creditCards: List<SavedCreditCard>
    , var installments: List<Installment>
) : Parcelable {

    /**
     * Evaluated once at construction: it is true only when a selected card exists and its main
     * flag is set, and reassigning creditCard later leaves it unchanged. It is not parceled, so it
     * is recomputed when an object is rebuilt from a parcel.
     */
    val hasMainCreditCard: Boolean = creditCard?.main == true

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else SavedCreditCard.createFromParcel(parcel),
        mutableListOf<SavedCreditCard>().apply {
            val numCreditCards = parcel.readInt()
            repeat(numCreditCards) { add(SavedCreditCard.CREATOR.createFromParcel(parcel)) }
        },
        mutableListOf<Installment>().apply {
            val numInstallments = parcel.readInt()
            repeat(numInstallments) { add(Installment.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 1/0 marker tells the reader whether a selected card follows
        creditCard?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run { dest.writeInt(0) }

        // A list of three cards is written as 3 followed by three card records, which the repeat
        // loop in the constructor reads back.
        dest.writeInt(creditCards.size)
        creditCards.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(installments.size)
        installments.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedCreditCards> {
        override fun createFromParcel(parcel: Parcel): SavedCreditCards {
            return SavedCreditCards(parcel)
        }

        override fun newArray(size: Int): Array<SavedCreditCards?> {
            return arrayOfNulls(size)
        }
    }
}
