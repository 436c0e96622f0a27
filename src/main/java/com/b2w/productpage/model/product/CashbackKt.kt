package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.dto.CashbackDTO

/**
 * Maps a CashbackDTO to a Cashback from its value and rate.
 */
fun CashbackDTO.asDomainModel(): Cashback {
    return Cashback(value, rate)
}
