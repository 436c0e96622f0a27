/*
 * Describes a store and passes it between Android components as a Parcel. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order, so the
 * two must change together. Distance, geolocation and badges write themselves, and each nullable
 * badge field is preceded by an int presence flag.
 */
package io.galvidor.checkout.checkout.shared.domain.model.store

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Store(
    val open: Boolean,
    val uniqueId: String,
    val sellerId: String,
    val id: String,
    val name: String,
    val address: String,
    val image: String?,
    val zipCode: String,
    val type: String,
    val parsedType: String,
    val distance: StoreDistance,
    val nextOpening: String,
    val geolocation: Geolocation,
    val openHours: String,
    val deliveryBadges: List<Badges>?,
    val pickUpInStoreBadge: Badges?,
    val shipStoreLargeShipment: String
) : Parcelable {

    /**
     * Set at construction by matching type against StoreType values; any other string, such as
     * "KIOSK", gives UNKNOWN. It is not written to the Parcel.
     */
    val storeType = when (type) {
        StoreType.STORE.value -> StoreType.STORE
        StoreType.LOCKER.value -> StoreType.LOCKER
        else -> StoreType.UNKNOWN
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The !! calls throw
     * NullPointerException if a non-null field was written as null; only image is read as
     * nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        StoreDistance.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcelableCreator<Geolocation>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.run {
            // A flag of 0 means the list was null. Otherwise a size follows and then that many
            // badges, e.g. flag 1, size 2, then two badges.
            val result = readInt()
            when(result) {
                0 -> null
                else -> {
                    val size = readInt()
                    val data = ArrayList<Badges>(size)
                    repeat(size) {
                        data.add(parcelableCreator<Badges>().createFromParcel(this))
                    }
                    data
                }
            }
        },
        parcel.run {
            val result = readInt()
            when(result) {
                0 -> null
                else -> parcelableCreator<Badges>().createFromParcel(this)
            }
        },
        parcel.readString()!!
    )

    /**
     * The int for open and the presence flags for the two badge fields must stay in step with the
     * constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (open) 1 else 0)
        parcel.writeString(uniqueId)
        parcel.writeString(sellerId)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(image)
        parcel.writeString(zipCode)
        parcel.writeString(type)
        parcel.writeString(parsedType)
        distance.writeToParcel(parcel, flags)
        parcel.writeString(nextOpening)
        geolocation.writeToParcel(parcel, flags)
        parcel.writeString(openHours)

        // Writes 1 and the count before the badges, or just 0 when the list is null, so an empty
        // list reads back as empty rather than null.
        deliveryBadges?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { badges ->
                badges.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        pickUpInStoreBadge?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(shipStoreLargeShipment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            return Store(parcel)
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}
