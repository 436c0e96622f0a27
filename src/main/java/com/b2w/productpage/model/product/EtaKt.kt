/*
 * Converts an EtaDTO into Eta, copying all four string fields unchanged and in order.
 */
@file:JvmName("EtaKt")

package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.dto.EtaDTO

internal fun EtaDTO.asDomainModel(): Eta  =
    Eta(
        unity,
        value,
        text,
        htmlText
    )
