/*
 * Hosts the gallery carousel as a view-binding Epoxy model. Bind pushes the child models into the
 * carousel, attaches the page indicator when there are enough images, and adds page snapping.
 */
package com.b2w.uicomponents.productgallery

import androidx.recyclerview.widget.PagerSnapHelper

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.R
import com.b2w.uicomponents.databinding.HolderProductGalleryBinding
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder

/**
 * With 2 or more images the indicator is attached; a single image gets none.
 */
private const val PAGE_INDICATOR_MIN_IMAGE_QUANTITY = 2

@EpoxyModelClass
abstract class ProductGalleryHolder : ViewBindingEpoxyModelWithHolder<HolderProductGalleryBinding>() {

    @EpoxyAttribute lateinit var model: List<EpoxyModel<*>>
    @EpoxyAttribute var totalImages: Int = 0

    override fun getDefaultLayout() = R.layout.holder_product_gallery

    override fun HolderProductGalleryBinding.bind() {
        productGalleryCarousel.setModels(model)

        if (totalImages >= PAGE_INDICATOR_MIN_IMAGE_QUANTITY) {
            pageIndicator.attachTo(productGalleryCarousel)
        }

        // Attach a snap helper only once per carousel
        if (productGalleryCarousel.onFlingListener == null) {
            // PagerSnapHelper installs itself as the fling listener, so a non-null listener means
            // a helper is already attached; attaching a second one would throw.
            PagerSnapHelper().attachToRecyclerView(productGalleryCarousel)
        }
    }
}
