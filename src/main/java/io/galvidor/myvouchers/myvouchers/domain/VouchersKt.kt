/*
 * Maps a network voucher list to the domain Vouchers type.
 */
package io.galvidor.myvouchers.myvouchers.domain

import io.galvidor.network.bff.voucher.dto.VouchersDTO

/**
 * Paging fields are always set to offset 0 and not last page, whatever the DTO contains.
 */
fun VouchersDTO.asDomainModel(): Vouchers =
    Vouchers(
        vouchers = vouchers.map { it.asDomainModel() },
        offset = 0,
        isLastPage = false
    )
