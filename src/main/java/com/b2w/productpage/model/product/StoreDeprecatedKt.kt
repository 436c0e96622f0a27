/*
 * Maps the StoreDTO onto StoreDeprecated. JvmName makes Java callers see these top-level functions
 * in a class named StoreDeprecatedKt.
 */
@file:JvmName("StoreDeprecatedKt")

package com.b2w.productpage.model.product

import com.b2w.dto.model.npl.StoreDTO

/**
 * Arguments are positional, so they must follow the constructor's order. Distance and deliveryInfo
 * are converted only when present; otherwise null is passed.
 */
fun StoreDTO.asDomainModel(): StoreDeprecated = StoreDeprecated(uniqueId,
                                                                   sellerId,
                                                                   id,
                                                                   name,
                                                                   address,
                                                                   type,
                                                                   distance?.asDomainModel(),
                                                                   nextClosing,
                                                                   deliveryInfo?.asDomainModel())
