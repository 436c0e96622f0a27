/*
 * Holds a numeric progress value alongside minimum and remaining strings.
 */
package io.galvidor.checkout.cart.domain.model

data class CartProgress(val value: Double,
                        val minimumValue: String,
                        val remaining: String)
