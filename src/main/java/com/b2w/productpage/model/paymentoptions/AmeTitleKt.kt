/*
 * Converts an AmeTitleDTO into an AmeTitle, copying text, icon and info unchanged.
 */
@file:JvmName("AmeTitleKt")

package com.b2w.productpage.model.paymentoptions

import com.b2w.dto.model.productpagev2.AmeTitleDTO

fun AmeTitleDTO.asDomainModel(): AmeTitle
{
    return AmeTitle(
        text = this.text,
        icon = this.icon,
        info = this.info
    )
}
