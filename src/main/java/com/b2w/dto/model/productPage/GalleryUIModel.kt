/*
 * Holds one gallery entry's url, media type and selection flag.
 */
package com.b2w.dto.model.productPage

import java.io.Serializable

data class GalleryUIModel(
    val url: String = "",
    val type: GalleryUIModelType,
    var isSelected: Boolean = false,
) : Serializable
