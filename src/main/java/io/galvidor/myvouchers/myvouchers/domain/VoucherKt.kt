/*
 * Converts a network voucher record into a domain Voucher, passing both dates through parseDate
 * and mapping every history entry.
 */
package io.galvidor.myvouchers.myvouchers.domain

import io.galvidor.myvouchers.voucherhistory.domain.asDomainModel
import io.galvidor.myvouchers.voucherhistory.domain.parseDate
import io.galvidor.network.bff.voucher.dto.VoucherDTO

/**
 * balanceAvailable becomes balance, both dates use the dd/MM/yyyy pattern, and isUnlocking is left
 * at its default of false.
 */
fun VoucherDTO.asDomainModel(): Voucher =
    Voucher(
        description = description,
        value = value,
        balance = balanceAvailable,
        creationDate = parseDate(creationDate, "dd/MM/yyyy"),
        expirationDate = parseDate(expirationDate, "dd/MM/yyyy"),
        name = name,
        color = color,
        status = VoucherStatus.fromString(status),
        id = id,
        sacId = sacId,
        history = history.map { it.asDomainModel() }
    )
