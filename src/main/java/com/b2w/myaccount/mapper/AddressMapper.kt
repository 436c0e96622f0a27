/*
 * Converts addresses between the domain model and the legacy API model, in both directions.
 */
package com.b2w.myaccount.mapper

import com.b2w.myaccount.domain.Address
import com.b2w.dto.model.b2wapi.address.Address as TNWAddress

object AddressMapper {
    /**
     * Every nullable text field becomes empty through orEmpty, which also treats the literal text
     * "null" as missing, and a missing isMain becomes false; plusCode is not set from the legacy
     * model.
     */
    fun fromLegacy(legacy: TNWAddress): Address = Address(
        id = orEmpty(legacy.id),
        recipientName = orEmpty(legacy.recipientName),
        recipientDocument = orEmpty(legacy.recipientDocumentNumber),
        zipCode = orEmpty(legacy.zipCode),
        street = orEmpty(legacy.address),
        number = orEmpty(legacy.number),
        complement = orEmpty(legacy.additionalInfo),
        reference = orEmpty(legacy.reference),
        neighborhood = orEmpty(legacy.neighborhood),
        city = orEmpty(legacy.city),
        state = orEmpty(legacy.state),
        isMain = legacy.isMain ?: false
    )

    /**
     * Arguments are positional, so their order must match the legacy constructor: neighborhood
     * comes before reference, and zipCode, isMain and plusCode come last.
     */
    fun toLegacy(address: Address): TNWAddress = TNWAddress(
        address.id,
        address.recipientName,
        address.recipientDocument,
        address.street,
        address.number,
        address.complement,
        address.neighborhood,
        address.reference,
        address.city,
        address.state,
        address.zipCode,
        address.isMain,
        address.plusCode
    )
}
