/*
 * Converts a domain Address into the legacy address DTO by position, so the argument order must
 * match that constructor. Three string slots get empty strings, one flag gets true and the last
 * two slots get null.
 */
package io.galvidor.checkout.checkout.shared.domain.mapper

import com.b2w.dto.model.b2wapi.address.Address as AddressDTO
import io.galvidor.checkout.checkout.shared.domain.model.Address

internal fun Address.toLegacyAddressDto() : AddressDTO {
    return AddressDTO(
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
        main,
        true,
        null,
        null
    )
}
