/*
 * Converts an ActionDTO into an Action, parsing its deeplink string into a Uri.
 */
@file:JvmName("ActionKt")

package com.b2w.spacey.model

import android.net.Uri

import com.b2w.dto.model.spaceyV2.ActionDTO

fun ActionDTO.asDomainModel(): Action {
    return Action(
        text = text,
        deeplink = Uri.parse(deeplink)
    )
}
