/*
 * Converts a freight warning DTO, replacing a null code or message with empty strings.
 */
package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.dto.FreightWarningDTO

fun FreightWarningDTO.asDomainModel() = FreightWarning(
    code = this.code ?: "",
    message = this.message ?: ""
)
