/*
 * Converts a store repurchase DTO by mapping each card through its own asDomainModel, keeping the
 * cards' order.
 */
@file:JvmName("StoreRepurchaseKt")

package com.b2w.spacey.model

import com.b2w.dto.model.npl.RepurchaseCardDTO
import com.b2w.dto.model.npl.StoreRepurchaseDTO

fun StoreRepurchaseDTO.asDomainModel() =
    StoreRepurchase(purchaseCards = repurchaseCards.map(RepurchaseCardDTO::asDomainModel))
