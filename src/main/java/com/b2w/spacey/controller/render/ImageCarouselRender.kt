/*
 * Builds a horizontal carousel of image items, each either an ad banner or a clickable image, and
 * adds it after the publication step and an optional title. Items are built from the component's
 * images list in order, so each item's index is part of its id. When the bound carousel view sits
 * in a staggered grid, it is made to span every column.
 */
package com.b2w.spacey.controller.render

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.holders.SpaceyCarouselItemHolder_
import com.b2w.spacey.holders.SpaceyGoogleAdsBannerHolder_
import com.b2w.spacey.model.SpaceyGoogleAdsBanner
import com.b2w.spacey.model.SpaceyImage
import com.b2w.spacey.model.SpaceyImageCarousel
import com.b2w.uicomponents.B2WCarouselModel_

fun EpoxyController.renderImageCarousel(
    component: SpaceyImageCarousel,
    contract: SpaceyComponentsContract,
    showPublicationConfigEnabled: Boolean,
) {
    renderSpaceyPublication(component.debugInfo, showPublicationConfigEnabled)
    // The title is rendered only when present, keyed by the component id.
    component.title?.let { title -> renderTitle(component.id, title) }
    add(
        B2WCarouselModel_()
            .id(component.id)
            .models(component.images.mapIndexed { index, image ->
                // Items are told apart by their type name, not by their class
                when (image?.type) {
                    "SpaceyGoogleAdsBanner" -> {
                        // The cast depends on the type string agreeing with the object's class,
                        // and a mismatch throws ClassCastException.
                        val banner = image as SpaceyGoogleAdsBanner
                        SpaceyGoogleAdsBannerHolder_()
                            .id("carousel-googleAdsBanner-$index-${banner.id}")
                            .bannerDrawable(banner.drawable)
                            .aspectRatio(banner.aspectRatio)
                            .overrideHorizontalMargin(true)
                            .onBannerClick { banner.performClick() }
                    }
                    else -> {
                        val spaceyImage = image as SpaceyImage
                        SpaceyCarouselItemHolder_().also {
                            // Item ids join the component id, position and image id. For example,
                            // component "c1", index 2 and image "img" give "c1-2-img", so repeated
                            // image ids in one carousel stay distinct.
                            it.id("${component.id}-$index-${spaceyImage.id}")
                            it.spaceyImage(spaceyImage)
                            it.onItemClickListener { deeplinkUrl ->
                                contract.openDeeplink(deeplinkUrl!!)
                            }
                        }
                    }
                }
            })
            .padding(Carousel.Padding.dp(16, 0, 16, 24, 8))
            .numViewsToShowOnScreen(component.itemsToShow?.toFloat() ?: 2.75f)
            .onBind { model, view, position ->
                // The carousel always spans the full width of a staggered grid
                val viewLayoutParams = view.layoutParams

                if (viewLayoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    viewLayoutParams.isFullSpan = true
                } else {
                    view.layoutParams = StaggeredGridLayoutManager.LayoutParams(
                        StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                        StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT
                    )

                    (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                }
            }
    )
}
