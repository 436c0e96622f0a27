/*
 * Shared string constants: two key names and an hours-and-minutes time pattern.
 */
package com.b2w.checkout.core

object CheckoutIntent {
    const val CEP = "cep"
    const val FREIGHT_OPTION_ID = "freightOptionId"
    const val HOUR_MINUTES_FORMAT = "HH:mm"
}
