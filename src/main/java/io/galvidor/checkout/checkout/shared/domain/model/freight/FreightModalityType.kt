/*
 * Defines the two freight modalities, each tied to a fixed string value.
 */
package io.galvidor.checkout.checkout.shared.domain.model.freight

enum class FreightModalityType(val value: String) {
    RECEIVE("receber"),
    PICKUP("retirar")
}
