/*
 * Lists delivery types, each pairing its code with a freight option id key; fromString maps a code
 * back to its type.
 */
package com.b2w.productpage.model.product

enum class DeliveryInfoType(val value: String, val freightOptionId: String) {
    PNLH("PNLH", "PICKUP_FREIGHT_OPTION_ID"),
    PNLA("PNLA", "PICKUP_SCHEDULE_FREIGHT_OPTION_ID"),
    SFS("SFS", "SHIP_FROM_STORE_FREIGHT_OPTION_ID");

    companion object {
        @JvmStatic
        fun fromString(type: String): DeliveryInfoType {
            // Matching is exact and case-sensitive, so "pnlh" or any unknown code yields SFS.
            return when (type) {
                "PNLH" -> PNLH
                "PNLA" -> PNLA
                else -> SFS
            }
        }
    }
}
