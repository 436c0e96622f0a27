/*
 * Copies each field of an EtaDTO into the Eta domain model.
 */
@file:JvmName("EtaKt")

package com.b2w.dto.model.productPage

import com.b2w.dto.model.productPage.dto.EtaDTO

fun EtaDTO.asDomainModel() = Eta(
    unity = unity,
    value = value,
    text = text,
    htmlText = htmlText
)
