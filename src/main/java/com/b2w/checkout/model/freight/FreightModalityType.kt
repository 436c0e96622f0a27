/*
 * Freight modalities, each paired with a fixed string value.
 */
package com.b2w.checkout.model.freight

enum class FreightModalityType(val value: String) {
    RECEIVE("receber"),
    PICKUP("retirar")
}
