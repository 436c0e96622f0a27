/*
 * Copies the DTO's five fields into SkuOption in constructor order.
 */
@file:JvmName("SkuOptionKt")

package com.b2w.droidwork.model.sku

import com.b2w.dto.model.productPage.SkuOptionDTO

fun SkuOptionDTO.asDomainModel() = SkuOption(value, image, availability, selected, link)
