/*
 * Copies each EtaDTO field into the domain Eta; being internal, it is callable only within this
 * module.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Eta

internal fun EtaDTO.asDomainModel(): Eta =
    Eta(
        message = message,
        etaInHour = etaInHour,
        date = date
    )
