/*
 * Pairs a list of Address values with the Result returned alongside them.
 */
package com.b2w.checkout.model

data class AddressList(val address: List<Address>,
                       val result: Result)
