/*
 * Checks AddressMapper in both directions between the domain Address and the legacy DTO. A full
 * address must come back unchanged through toLegacy then fromLegacy. Fields the legacy API sends
 * as the text "null", or as a real null, must become empty strings.
 */
package com.b2w.myaccount.mapper

import com.b2w.myaccount.domain.Address
import org.junit.Assert.assertEquals
import org.junit.Test
import com.b2w.dto.model.b2wapi.address.Address as LegacyAddress

class AddressMapperTest {

    @Test
    fun `an address keeps every field through the legacy form the address API takes`() {
        val address = Address(
            id = "a1", recipientName = "Ana Souza", recipientDocument = "52998224725", zipCode = "01310100",
            street = "Avenida Paulista", number = "1578", complement = "Apto 12", reference = "Perto do museu",
            neighborhood = "Bela Vista", city = "São Paulo", state = "SP", isMain = true
        )

        // Data class equality after the round trip shows that no field was dropped or swapped on
        // the way.
        assertEquals(address, AddressMapper.fromLegacy(AddressMapper.toLegacy(address)))
    }

    @Test
    fun `the text null the legacy API may send becomes an empty field`() {
        val legacy = LegacyAddress(
            "a2", "null", null, "Rua das Flores", "10", "null", "Centro", null, "Campinas", "SP", "13010000", false
        )

        val address = AddressMapper.fromLegacy(legacy)

        assertEquals("", address.recipientName)
        assertEquals("", address.recipientDocument)
        assertEquals("", address.complement)
        assertEquals("", address.reference)
        // Ordinary text such as the street passes through unchanged.
        assertEquals("Rua das Flores", address.street)
        // A false main flag stays false.
        assertEquals(false, address.isMain)
    }
}
