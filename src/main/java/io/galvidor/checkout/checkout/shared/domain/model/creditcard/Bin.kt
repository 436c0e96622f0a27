/*
 * Pairs a card's CreditCardBin with its Installment options and parcels both by hand. The bin goes
 * first, then the installment count, then each installment in list order. createFromParcel must
 * read them in that same sequence, because a Parcel is a flat stream.
 */
package io.galvidor.checkout.checkout.shared.domain.model.creditcard

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Bin(
    val creditCardBin: CreditCardBin,
    val installments: List<Installment>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        creditCardBin.writeToParcel(parcel, flags)
        parcel.writeInt(installments.size)
        for (installment in installments) {
            installment.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Bin> {

        override fun createFromParcel(parcel : Parcel): Bin {
            val creditCardBin = parcelableCreator<CreditCardBin>().createFromParcel(parcel)
            // The count written before the items tells how many installment records follow; a
            // count of zero gives an empty list.
            val size = parcel.readInt()
            val list = ArrayList<Installment>(size)
            for (i in 0 until size) {
                list.add(Installment.CREATOR.createFromParcel(parcel))
            }
            return Bin(
                creditCardBin,
                list
            )
        }

        override fun newArray(size: Int): Array<Bin?> = arrayOfNulls(size)
    }

}
