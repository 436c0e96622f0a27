/*
 * Origin kinds for an address; fromAddress stores the chosen constant's name in
 * AddressStorage.type.
 */
package com.b2w.droidwork.model

enum class AddressStorageType {
    SEARCH_CEP,
    CUSTOMER_ADDRESS,
    GPS
}
