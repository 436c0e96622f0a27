/*
 * Maps a technical-info DTO to TechnicalInfo rows, placing any manual ahead of the specifications.
 */
@file:JvmName("TechnicalInfoKt")

package com.b2w.dto.model.productPage

import com.b2w.dto.constant.NPL
import com.b2w.dto.model.productPage.dto.TechnicalInfoDTO

fun TechnicalInfoDTO.asDomainModel(): List<TechnicalInfo> {
    val technicalInfo = mutableListOf<TechnicalInfo>()
    val specifications = this.specifications.items.map {
        TechnicalInfo(it.name, it.value, NPL.SPECIFICATION)
    }
    technicalInfo.addAll(specifications)
    this.manual?.let {
        // Index 0 puts the manual first: two specifications plus a manual yield three rows, manual
        // leading.
        technicalInfo.add(0, TechnicalInfo(it.label, it.link,NPL.MANUAL))
    }
    return technicalInfo
}
