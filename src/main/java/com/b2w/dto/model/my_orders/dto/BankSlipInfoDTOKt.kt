/*
 * Maps a boleto DTO to BankSlipInfo, replacing a null message with fixed text.
 */
@file:JvmName("BankSlipInfoDTOKt")

package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.BankSlipInfo

fun BankSlipInfoDTO.asDomainModel(): BankSlipInfo {
    return BankSlipInfo(bankSlipCode, message ?: "Se quiser, você pode ver o boleto pra imprimir")
}
