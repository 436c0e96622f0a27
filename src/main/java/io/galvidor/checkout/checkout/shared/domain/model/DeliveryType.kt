/*
 * Enumerates delivery modes, each with a tab index and an optional string resource for its name,
 * and parcels itself by constant name. getByPosition turns a tab position back into a mode.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcel
import android.os.Parcelable
import io.galvidor.checkout.R

enum class DeliveryType(val tab: Int, val tabName: Int?) : Parcelable {
    RECEIVE(0, R.string.receive_tab_name),
    PICKUP(1, R.string.pickup_tab_name),
    VIRTUAL_VOUCHER(-1, null),
    NO_DELIVERY(-2, R.string.no_delivery_name);

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the constant name is written, so CREATOR rebuilds the value with valueOf, which
        // throws for an unknown name.
        parcel.writeString(name)
    }

    companion object {
        /**
         * Positions other than 0 and 1, such as 2 or -2, all map to VIRTUAL_VOUCHER, and
         * NO_DELIVERY is never returned.
         */
        fun getByPosition(position: Int): DeliveryType = when (position) {
            0 -> RECEIVE
            1 -> PICKUP
            else -> VIRTUAL_VOUCHER
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryType> {
            override fun createFromParcel(parcel: Parcel): DeliveryType {
                return DeliveryType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DeliveryType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
