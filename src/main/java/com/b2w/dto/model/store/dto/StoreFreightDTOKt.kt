/*
 * Treats a freight response with an empty stores list as pickup-only, including one built from a
 * throwable.
 */
package com.b2w.dto.model.store.dto

fun StoreFreightDTO.isOnlyPickUpStore(): Boolean {
    return stores.isEmpty()
}
