/*
 * Converts a CashbackDTOV2 into CashbackV2, mapping nested titles to AmeTitle.
 */
@file:JvmName("CashbackV2Kt")

package com.b2w.productpage.model.paymentoptions

import com.b2w.dto.model.productpagev2.CashbackDTOV2

/**
 * Null titles stay null; an empty list stays empty.
 */
fun CashbackDTOV2.asDomainModel():CashbackV2{
    return CashbackV2(
        title = this.title,
        titles = this.titles?.map {it.asDomainModel()},
        tier = this.tier,
        lines = this.lines,
        footer = this.footer
    )
}
