/*
 * Adds Kotlin DSL builders that create generated Epoxy models, apply the caller's settings, and
 * add them to a model collector.
 */
package com.b2w.uicomponents.productgallery

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.galleryItemHolder(modelInitializer: GalleryItemHolderBuilder.() -> Unit) {
    add(GalleryItemHolder_().apply(modelInitializer))
}

fun ModelCollector.productGalleryHolder(modelInitializer: ProductGalleryHolderBuilder.() -> Unit) {
    add(ProductGalleryHolder_().apply(modelInitializer))
}
