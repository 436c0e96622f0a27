/*
 * Lists the states a voucher can be in and maps backend status text onto them.
 */
package io.galvidor.myvouchers.myvouchers.domain

enum class VoucherStatus {
    AVAILABLE, USED, BLOCKED, CANCELED, EXPIRED, ALL;

    companion object {
        /**
         * Matching is exact and case-sensitive, so null, "available" or any unknown text becomes
         * ALL.
         */
        @JvmStatic
        fun fromString(value: String?): VoucherStatus =
            when (value) {
                "AVAILABLE" -> AVAILABLE
                "BLOCKED" -> BLOCKED
                "CANCELED" -> CANCELED
                "USED" -> USED
                "EXPIRED" -> EXPIRED
                else -> ALL
            }
    }
}
