package io.galvidor.checkout.checkout.shared.domain.model.creditcard

import android.os.Parcel
import android.os.Parcelable

/**
 * A service added to a cart line (insurance, assembly, installation), shown with its type's icon.
 */
data class Service(
    val type: ServiceType,
    val text: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    // The type is stored by constant name.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Service> {
            override fun createFromParcel(parcel: Parcel): Service =
                Service(ServiceType.valueOf(parcel.readString()!!), parcel.readString())

            override fun newArray(size: Int): Array<Service?> = arrayOfNulls(size)
        }
    }
}
