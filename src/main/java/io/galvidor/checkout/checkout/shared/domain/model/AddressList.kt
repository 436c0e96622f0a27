/*
 * Pairs a list of addresses with the Result returned alongside them.
 */
package io.galvidor.checkout.checkout.shared.domain.model

data class AddressList(
    val address: List<Address>,
    val result: Result
)
