/*
 * Copies the address and reference of a delivery address DTO into an AddressToDelivery domain
 * object.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.AddressToDelivery

fun AddressToDeliveryDTO.asDomainModel(): AddressToDelivery =
        AddressToDelivery(
                address = address,
                reference = reference
        )
