/*
 * Maps a description response to its domain model, copying its possibly null iframe URL.
 */
@file:JvmName("DescriptionKt")

package com.b2w.dto.model.productPage

fun DescriptionResponse.asDomainModel(): Description {
    return Description(url = spaceyIframeUrl)
}
