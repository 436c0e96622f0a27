/*
 * Holds cart constants: the cart label and the address selection request code and texts.
 */
package io.galvidor.checkout.cart.util

object CartConstants {

    const val CART = "cesta"

    object SelectAddress {
        const val SELECT_ADDRESS_REQUEST_CODE = 222
        const val SELECT_ADDRESS_MESSAGE = "Descrição"
        const val SELECT_ADDRESS_TITLE = "Título"
    }
}
