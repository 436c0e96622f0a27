/*
 * Models a freight option tied to a store, built either from a DTO plus its store or rebuilt from
 * a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * six strings, then a store presence flag with the store after it, then the selected flag.
 */
package com.b2w.productpage.model.product

import android.os.Parcel
import android.os.Parcelable
import com.b2w.dto.model.productpagev2.FreightOptionDTOV2
import kotlinx.parcelize.parcelableCreator

class FreightStoreOption(
    private val _id: String,
    private val _htmlText: String,
    private val _htmlTextWithTimer: String?,
    private val _shipStoreSalesClosingTime: String?,
    private val _type: String,
    private val _freightIncentiveMessage: String?,
    val store: Store?,
    val _selected: Boolean
) : FreightOption(_id, _htmlText, _htmlTextWithTimer, _shipStoreSalesClosingTime, _type, _freightIncentiveMessage, _selected) {

    companion object {
        /**
         * The DTO's icon becomes the option type, and a missing selected value counts as false.
         */
        fun fromDTO(dto: FreightOptionDTOV2, store: Store) = FreightStoreOption(
            dto.id,
            dto.htmlText,
            dto.htmlTextWithTimer,
            dto.shipStoreSalesClosingTime,
            dto.icon,
            dto.freightIncentiveMessage,
            store,
            dto.selected ?: false,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<FreightStoreOption> = object : Parcelable.Creator<FreightStoreOption> {
            override fun createFromParcel(parcel: Parcel): FreightStoreOption {
                // Reads follow writeToParcel's order; the first, second and fifth strings are
                // asserted non-null, so a parcel holding null in those places throws.
                return FreightStoreOption(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString()!!, parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Store>().createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FreightStoreOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(_htmlText)
        parcel.writeString(_htmlTextWithTimer)
        parcel.writeString(_shipStoreSalesClosingTime)
        parcel.writeString(_type)
        parcel.writeString(_freightIncentiveMessage)

        // A 0 or 1 marker goes before the store so createFromParcel knows whether store data
        // follows.
        if (store == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            store.writeToParcel(parcel, flags)
        }

        // Selected is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(if (_selected) 1 else 0)
    }
}
