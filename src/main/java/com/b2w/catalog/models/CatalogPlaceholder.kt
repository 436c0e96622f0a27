/*
 * Models an error placeholder, with an icon resource, texts and up to three optional buttons, each
 * built from ErrorPlaceholderDTO.
 */
package com.b2w.catalog.models

import android.net.Uri
import com.b2w.dto.model.ErrorPlaceholderDTO
import com.b2w.uicomponents.DrawableUtil

data class CatalogPlaceholder(
    val iconRes: Int?,
    val title: String?,
    val message: String?,
    val primaryButton: Button?,
    val secondaryButton: Button?,
    val teriaryButton: Button?
) {
    data class Button(val text: String, val deeplink: Uri?)
}

/**
 * DrawableUtil turns the icon name into a resource id, and a missing buttons block or button
 * leaves that slot null.
 */
internal fun ErrorPlaceholderDTO.asDomainModel() =
    CatalogPlaceholder(
        DrawableUtil.getResourceByName(icon),
        title,
        content,
        buttons?.primary?.asDomainModel(),
        buttons?.secondary?.asDomainModel(),
        buttons?.teriary?.asDomainModel(),
    )

/**
 * The deeplink string is parsed into a Uri only when present, so deeplink stays null otherwise.
 */
internal fun ErrorPlaceholderDTO.Button.asDomainModel() =
    CatalogPlaceholder.Button(text = text, deeplink = deeplink?.let { Uri.parse(it) })
