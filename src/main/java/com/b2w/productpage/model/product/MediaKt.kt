/*
 * Copies a media DTO's type, image and URL unchanged into Media.
 */
package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.MediaDTO

fun MediaDTO.asDomainModel(): Media {
    return Media(
        type = this.type,
        image = this.image,
        url = this.url
    )
}
