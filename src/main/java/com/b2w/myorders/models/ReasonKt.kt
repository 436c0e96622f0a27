/*
 * Maps reason and bank option DTOs into the shared Reason model. For banks, bankId fills id and
 * bankValue fills causeId.
 */
@file:JvmName("ReasonKt")

package com.b2w.myorders.models

import com.b2w.network.response.myorders.tdc.BankOptionsDTO
import com.b2w.network.response.myorders.tdc.ReasonOptionDTO

fun ReasonOptionDTO.asOptionModel() = Reason(
    label = label,
    id = reasonId,
    causeId = causeId
)

fun BankOptionsDTO.asBankModel() = Reason(
    label = label,
    id = bankId,
    causeId = bankValue
)
