/*
 * Maps a timeline event's icon string to a drawable id. TimelineEventView uses the result to set
 * each row's icon, and it also shows the upper connector line when the result is DOT.
 */
package com.b2w.myorders.datatypes

import com.b2w.myorders.R

internal enum class TimelineEventType(val icon: Int) {
    THUMBS_UP(R.drawable.ic_my_orders_timeline_thumbs_up),
    TRUCK(R.drawable.ic_my_orders_timeline_truck),
    MOTOBOY(R.drawable.ic_my_orders_timeline_motoboy),
    STORE(R.drawable.ic_my_orders_timeline_store),
    BARCODE(R.drawable.ic_my_orders_timeline_barcode),
    CANCEL(R.drawable.ic_my_orders_timeline_cancel),
    ALERT(R.drawable.ic_my_orders_timeline_alert),
    CHECK(R.drawable.ic_my_orders_timeline_check),
    INFO(R.drawable.ic_my_orders_timeline_info),
    /**
     * INVOICE uses the same drawable as CHECK, so the two look the same on screen.
     */
    INVOICE(R.drawable.ic_my_orders_timeline_check),
    CHECK_FILLED(R.drawable.ic_my_orders_timeline_check_filled),
    HOUSE(R.drawable.ic_my_orders_timeline_house),
    CARRIER_TRUCK(R.drawable.ic_my_orders_timeline_carrier_truck),
    DOT(R.drawable.ic_my_orders_timeline_dot);

    companion object {
        /**
         * This is an exact, case-sensitive match on the constant names. Null or any other string,
         * for example "truck", gives DOT, and so does "DOT" itself, since it is not listed.
         */
        fun fromString(value: String?) = when (value) {
            INVOICE.name -> INVOICE
            THUMBS_UP.name -> THUMBS_UP
            INFO.name -> INFO
            ALERT.name -> ALERT
            CHECK.name -> CHECK
            HOUSE.name -> HOUSE
            STORE.name -> STORE
            TRUCK.name -> TRUCK
            CHECK_FILLED.name -> CHECK_FILLED
            BARCODE.name -> BARCODE
            CARRIER_TRUCK.name -> CARRIER_TRUCK
            MOTOBOY.name -> MOTOBOY
            CANCEL.name -> CANCEL
            else -> DOT
        }
    }
}
