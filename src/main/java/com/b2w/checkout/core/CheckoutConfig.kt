/*
 * Keeps the chosen delivery type in memory but keeps the checkout id in shared preferences, so the
 * id outlives any single instance.
 */
package com.b2w.checkout.core

import android.content.Context
import com.b2w.checkout.model.DeliveryType
import com.b2w.droidwork.application.B2WApplication
import com.b2w.utils.SharedPreferencesUtil

data class CheckoutConfig(
    var deliveryType: DeliveryType? = null
) {
    /**
     * The preference key; because it is declared in the body rather than the constructor, it is
     * left out of equals, hashCode and copy.
     */
    val CHECKOUT_ID: String = "checkoutIdNative"

    // Stored in shared preferences rather than in the instance.
    var checkoutId: String
        get() {
            // A missing key reads as an empty string, never null.
            return SharedPreferencesUtil.getSharedPreferences().getString(CHECKOUT_ID, "") ?: ""
        }
        set(value) {
            val editor = SharedPreferencesUtil.createSharedPreferences(
                B2WApplication.getInstance(),
                Context.MODE_PRIVATE
            ).edit()
            editor.putString(CHECKOUT_ID, value)
            // apply() saves in the background, so a failed write is not reported here.
            editor.apply()
        }

    companion object
}
