/*
 * Maps a BuyWithAmeDTO to the BuyWithAme model by copying its deeplink unchanged.
 */
@file:JvmName("BuyWithAmeKt")

package com.b2w.dto.model.productPage.ame

import com.b2w.dto.model.productPage.dto.BuyWithAmeDTO

fun BuyWithAmeDTO.asDomainModel() = BuyWithAme(
    deeplink
)
