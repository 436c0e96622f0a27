/*
 * Holds checkout session values. deliveryType lives only in memory on this instance. checkoutId
 * and transactionId read and write the injected shared preferences on every access, so they
 * outlive the instance.
 */
package io.galvidor.checkout.checkout.shared.util

import io.galvidor.checkout.checkout.shared.domain.model.DeliveryType
import io.galvidor.core.sharedpreference.ICoreSharedPreferences

class CheckoutConfig(private val coreSharedPreferences: ICoreSharedPreferences) {

    var deliveryType: DeliveryType? = null

    /**
     * orEmpty turns a missing stored value into an empty string, so callers of either id never get
     * null.
     */
    var checkoutId: String
        get() = coreSharedPreferences.getString(CHECKOUT_ID).orEmpty()
        set(value) {
            coreSharedPreferences.saveString(CHECKOUT_ID, value)
        }

    var transactionId: String
        get() = coreSharedPreferences.getString(CHECKOUT_TID).orEmpty()
        set(value) {
            coreSharedPreferences.saveString(CHECKOUT_TID, value)
        }

    private fun getById(key: String): String? {
        return coreSharedPreferences.getString(key)
    }

    private fun setById(key: String, value: String?) {
        coreSharedPreferences.saveString(key, value)
    }

    companion object {
        private const val CHECKOUT_ID = "checkoutIdNative"
        private const val CHECKOUT_TID = "x-tid"
    }
}
