/*
 * Turns a specification's items into technical details typed as specifications; null items give
 * null.
 */
@file:JvmName("TechnicalInfoKt")

package com.b2w.dto.model.npl

import com.b2w.dto.constant.NPL

fun Specification.asDomainModel(): List<TechnicalInfo>? = items?.map { item ->
    TechnicalInfo(name = item.name, value = item.value, type = NPL.SPECIFICATION)
}
