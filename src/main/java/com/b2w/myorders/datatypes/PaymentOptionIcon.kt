/*
 * Turns a payment icon name into a drawable id, with NONE as the fallback when a name is not
 * recognised.
 */
package com.b2w.myorders.datatypes

import com.b2w.myorders.R
import java.util.Locale

internal enum class PaymentOptionIcon(val iconResId: Int) {
    AMEBRAND(R.drawable.ic_my_orders_amebrand),
    BARCODE(R.drawable.ic_my_orders_barcode),
    BRANDCREDITCARD(R.drawable.ic_my_orders_brandcreditcard),
    GENERICCREDITCARD(R.drawable.ic_my_orders_genericcreditcard),
    PIX(R.drawable.ic_my_orders_pix),
    VOUCHER(R.drawable.ic_my_orders_voucher),
    NONE(0);

    companion object {
        fun fromString(iconText: String): PaymentOptionIcon {
            return try {
                // Matching ignores case: "pix" becomes "PIX" and gives PIX. For an unknown name,
                // valueOf throws and NONE is returned, whose id 0 is not a drawable.
                valueOf(iconText.uppercase(Locale.ROOT))
            } catch (e: Exception) {
                NONE
            }
        }
    }
}
