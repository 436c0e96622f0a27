/*
 * Holds one integer field, which defaults to 1 when omitted.
 */
package com.b2w.checkout.model

data class SelectedFreightStore(
    val a: Int = 1
)
