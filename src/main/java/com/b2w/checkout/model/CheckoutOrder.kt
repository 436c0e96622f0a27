/*
 * Holds a placed checkout order and moves it between Android components through a Parcel. The
 * secondary constructor reads fields back in exactly the order writeToParcel writes them. Each
 * nullable nested object is preceded by an int flag, 1 if present and 0 if not, and the analytics
 * map is written as its size followed by key/value string pairs. Any change to one side must be
 * mirrored on the other.
 */
package com.b2w.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.b2w.checkout.model.setpayment.Pix

data class CheckoutOrder(
    val id: String,
    val summary: Summary,
    val bankSlip: BankSlip?,
    val pix: Pix?,
    val ameMessage: String?,
    val ame: Ame?,
    val eBitDeeplink: String?,
    val analytics: Map<String, String>
) : Parcelable {
    /**
     * Rebuilds the map as a LinkedHashMap, so entries come back in the order the writer iterated
     * them.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Summary.CREATOR.createFromParcel(parcel) as Summary,
        if (parcel.readInt() != 0) BankSlip.CREATOR.createFromParcel(parcel) as BankSlip else null,
        if (parcel.readInt() != 0) Pix.CREATOR.createFromParcel(parcel) as Pix else null,
        parcel.readString(),
        if (parcel.readInt() != 0) Ame.CREATOR.createFromParcel(parcel) as Ame else null,
        parcel.readString(),
        parcel.readInt().let { size ->
            LinkedHashMap<String?, String?>(size).apply {
                // Reads size pairs. An empty map writes size 0 and reads back as an empty map.
                repeat(size) {
                    put(parcel.readString(), parcel.readString())
                }
            }
        } as Map<String, String>
    )

    /**
     * Summary gets no presence flag because it is non-null, so the reader always calls
     * Summary.CREATOR directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            summary.writeToParcel(this, 0)
            // Writes 1 before an object and 0 when it is null. The constructor's readInt() != 0
            // check decides whether to read the nested object at all.
            writeInt(bankSlip?.let { 1 } ?: 0)
            bankSlip?.let { it.writeToParcel(this, 0) }
            writeInt(pix?.let { 1 } ?: 0)
            pix?.let { it.writeToParcel(this, 0) }
            writeString(ameMessage)
            writeInt(ame?.let { 1 } ?: 0)
            ame?.let { it.writeToParcel(this, 0) }
            writeString(eBitDeeplink)
            // The size must come before the pairs so the reader knows how many readString pairs to
            // consume.
            writeInt(analytics.size)
            analytics.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutOrder> = object : Parcelable.Creator<CheckoutOrder> {
            override fun createFromParcel(parcel: Parcel): CheckoutOrder {
                return CheckoutOrder(parcel)
            }

            override fun newArray(size: Int): Array<CheckoutOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
