/*
 * Serializable record of an address and its origin type, built from an API Address by fromAddress.
 * formatText makes the display text. It skips a blank street, number or neighborhood, but always
 * appends city, state and CEP.
 */
package com.b2w.droidwork.model

import com.b2w.droidwork.application.B2WApplication
import com.b2w.dto.model.b2wapi.address.Address
import com.b2w.utils.extensions.isReallyNotBlank
import java.io.Serializable

/**
 * customerId defaults to the SSO manager's customer id when each instance is built, so it records
 * whoever was signed in then.
 */
data class AddressStorage(
        val type: String,
        val latitude: String? = null,
        val longitude: String? = null,
        val text: String? = null,
        val cep: String? = null,
        val addressId: String? = null,
        val customerId: String = (B2WApplication.getSSOManager().customerId),
        val city: String? = null,
        val state: String? = null) : Serializable
{
    companion object {
        @JvmStatic
        fun fromAddress(address: Address, type: AddressStorageType): AddressStorage {
            return AddressStorage(
                    type.name,
                    address.latitude,
                    address.longitude,
                    formatText(address),
                    address.zipCode,
                    address.id,
                    city = address.city,
                    state = address.state
            )
        }

        private fun formatText(address: Address): String {
            val text = StringBuilder()
            // Example: street "Rua A", number "10", blank neighborhood, city "Rio", state "RJ",
            // zip "20000-000" gives "Rua A, 10, Rio - RJ. CEP 20000-000".
            if (address.address.isReallyNotBlank()) {
                text.append(address.address).append(", ")
            }
            if (address.number.isReallyNotBlank()) {
                text.append(address.number).append(", ")
            }
            if (address.neighborhood.isReallyNotBlank()) {
                text.append(address.neighborhood).append(". ")
            }

            text.append(address.city)
                    .append(" - ")
                    .append(address.state)
                    .append(". CEP ")
                    .append(address.zipCode)

            return text.toString()
        }
    }
}
