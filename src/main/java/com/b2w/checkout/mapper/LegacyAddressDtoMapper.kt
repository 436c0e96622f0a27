/*
 * Builds the legacy address type from a checkout Address by position. Fields the legacy type needs
 * but Address lacks get empty strings, false, true or null, and available, address and alerts are
 * dropped.
 */
package com.b2w.checkout.mapper

import com.b2w.checkout.model.Address
import com.b2w.dto.model.b2wapi.address.Address as B2WAddress

fun Address.toLegacyAddressDto(): B2WAddress = B2WAddress(
        id,
        recipientName,
        "",
        name,
        street,
        number,
        additionalInfo,
        neighborhood,
        reference,
        city,
        state,
        zipCode,
        "",
        "",
        false,
        true,
        null,
        null
)
