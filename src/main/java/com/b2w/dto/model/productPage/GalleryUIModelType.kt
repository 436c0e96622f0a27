/*
 * Names the media kinds a gallery entry can hold.
 */
package com.b2w.dto.model.productPage

enum class GalleryUIModelType {
    IMAGE,
    VIDEO,
    UNAVAILABLE
}
