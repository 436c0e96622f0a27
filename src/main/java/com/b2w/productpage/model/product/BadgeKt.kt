package com.b2w.productpage.model.product

import com.b2w.dto.model.npl.BadgeDTO

/**
 * Maps a BadgeDTO to a Badge by copying type, id and text.
 */
fun BadgeDTO.asDomainModel(): Badge {
    return Badge(type, id, text)
}
