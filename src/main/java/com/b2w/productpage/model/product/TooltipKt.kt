/*
 * Copies a tooltip DTO's message, info and deeplink into a Tooltip.
 */
@file:JvmName("TooltipKt")

package com.b2w.productpage.model.product

import com.b2w.dto.model.productpagev2.TooltipDTOV2

fun TooltipDTOV2.asDomainModel(): Tooltip {
    return Tooltip(
        message = message,
        info = info,
        deeplink = deeplink
    )
}
