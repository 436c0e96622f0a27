/*
 * Enumerates delivery modes with their tab index and optional tab-name string resource. The enum
 * is parceled by name and rebuilt with valueOf.
 */
package com.b2w.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.b2w.checkout.R

/**
 * tab is 0 or 1 for the two real tabs and negative for modes without one; tabName is null only for
 * VIRTUAL_VOUCHER.
 */
enum class DeliveryType(val tab: Int, val tabName: Int?) : Parcelable {

    RECEIVE(0, R.string.receive_tab_name),
    PICKUP(1, R.string.pickup_tab_name),
    VIRTUAL_VOUCHER(-1, null),
    NO_DELIVERY(-2, R.string.no_delivery_name);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryType> = object : Parcelable.Creator<DeliveryType> {
            override fun createFromParcel(source: Parcel): DeliveryType {
                // valueOf throws IllegalArgumentException if the read name matches no constant.
                val deliveryType: DeliveryType = RECEIVE
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<DeliveryType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Only positions 0 and 1 map to their tabs. Every other value, including -2, returns
         * VIRTUAL_VOUCHER and never NO_DELIVERY.
         */
        public fun getByPosition(position: Int): DeliveryType {
            return when (position) {
                0 -> RECEIVE
                1 -> PICKUP
                else -> VIRTUAL_VOUCHER
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant's name is written, so tab and tabName come from the enum itself on
        // read.
        dest.writeString(this.name)
    }
}
