/*
 * Groups two shared string key constants, CEP and FREIGHT_OPTION_ID, for checkout code.
 */
package io.galvidor.checkout.checkout.shared.util

object CheckoutConstants {
    const val CEP = "cep"
    const val FREIGHT_OPTION_ID = "freightOptionId"
}
