/*
 * Describes an order action identified by its id string, with helpers that compare the id against
 * the companion constants. It supports both Serializable and Parcelable so it can be passed
 * between Android components.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Action(
        val id: String?,
        val name: String?,
        val href: String?,
        val style: String?,
        val copyText: String?) : Serializable, Parcelable {

    fun isTypePaymentDetails(): Boolean {
        return id == PAYMENT_DETAILS
    }

    fun isTypeSeeDanfe(): Boolean {
        return id == DANFE
    }

    fun isTypeTradeOrReturn(): Boolean {
        // Trade or return groups four ids, the regular and marketplace forms of exchange and
        // return; a null id matches none of the helpers.
        return id == EXCHANGE || id == EXCHANGE_MARKETPLACE || id == RETURN || id == RETURN_MARKETPLACE
    }

    fun isTypeCancel(): Boolean {
        return id == CANCEL || id == CANCEL_MARKETPLACE
    }

    fun isTypeSaleRecovery(): Boolean {
        return id == SALE_RECOVERY
    }

    companion object CREATOR : Parcelable.Creator<Action> {

        internal const val PAYMENT_DETAILS = "PAYMENT_DETAILS"
        internal const val EXCHANGE = "EXCHANGE"
        internal const val EXCHANGE_MARKETPLACE = "EXCHANGE_MARKETPLACE"
        internal const val RETURN = "RETURN"
        internal const val RETURN_MARKETPLACE = "RETURN_MARKETPLACE"
        internal const val CANCEL = "CANCEL"
        internal const val CANCEL_MARKETPLACE = "CANCEL_MARKETPLACE"
        internal const val DANFE = "DANFE"
        internal const val SALE_RECOVERY = "SALE_RECOVERY"

        /**
         * Reads five strings in the exact order writeToParcel writes them; any of them may come
         * back null, which the nullable fields accept.
         */
        override fun createFromParcel(parcel: Parcel): Action {
            return Action(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the format that createFromParcel and ActionButtons rely on, so
     * reordering one side alone shifts every value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(href)
        writeString(style)
        writeString(copyText)
    }
}
