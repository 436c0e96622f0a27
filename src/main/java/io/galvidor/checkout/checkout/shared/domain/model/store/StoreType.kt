/*
 * Lists store kinds, each with the type string that Store matches.
 */
package io.galvidor.checkout.checkout.shared.domain.model.store

enum class StoreType(val value: String) {
    STORE("PICK_UP_IN_STORE"),
    LOCKER("LOCKER"),
    UNKNOWN("")
}
