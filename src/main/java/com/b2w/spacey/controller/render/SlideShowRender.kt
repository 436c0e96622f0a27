/*
 * Renders a slideshow component as one carousel whose slides mix ad banners and images, chosen per
 * entry by its type string. The publication label comes first, and with no images nothing else is
 * added. A banner handles its own clicks, while an image click goes to the contract's deeplink
 * handler.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.SpaceyGoogleAdsBannerHolder_
import com.b2w.spacey.holders.SpaceyImageHolder_
import com.b2w.spacey.holders.slideShowCarousel
import com.b2w.spacey.model.SpaceyGoogleAdsBanner
import com.b2w.spacey.model.SpaceyImage
import com.b2w.spacey.model.SpaceyZionSlideShow

fun EpoxyController.renderSlideShow(
    component: SpaceyZionSlideShow,
    contract: SpaceyComponentsContract,
    showPublicationConfigEnabled: Boolean,
    margins: SpaceyMargins
) {
    renderSpaceyPublication(component.debugInfo, showPublicationConfigEnabled)
    if (component.images.isNotEmpty()) {
        slideShowCarousel {
            id(component.id)
            // Padding and item spacing are all zero, so slides sit edge to edge and rely on their
            // own 16 dp horizontal margins.
            padding(Carousel.Padding.dp(0, 0, 0, 0, 0))
            // The holder receives the image count separately from the models list.
            imagesCount(component.images.size)
            marginBottom(margins.bottomMargin)

            // Slide models are built standalone and handed to the carousel, not added to the controller
            models(
                component.images.mapIndexed { index, image ->
                    when (image?.type) {
                        "SpaceyGoogleAdsBanner" -> {
                            // Only the exact string "SpaceyGoogleAdsBanner" selects the banner
                            // branch. Any other type, including a null entry, goes to the image
                            // branch.
                            val adsBanner = image as SpaceyGoogleAdsBanner
                            // Putting the index in the id keeps slides distinct within one
                            // slideshow, so repeated items at index 0 and index 2 get different
                            // ids.
                            SpaceyGoogleAdsBannerHolder_()
                                .id("googleAdsBanner-$index-${component.id}-${adsBanner.id}")
                                .bannerDrawable(adsBanner.drawable)
                                .aspectRatio(adsBanner.aspectRatio)
                                .isSlideItemDimension(true)
                                .horizontalMargin(16)
                                .overrideHorizontalMargin(true)
                                .onBannerClick { adsBanner.performClick() }
                        }
                        else -> {
                            val spaceyImage = image as SpaceyImage
                            SpaceyImageHolder_()
                                .id("spaceyImage-$index-${component.id}-${spaceyImage.id}")
                                .spaceyImage(spaceyImage)
                                .columns(1)
                                .horizontalMargin(16)
                                .overrideHorizontalMargin(true)
                                .onImageClickListener { contract.openDeeplink(it!!) }
                        }
                    }
                }
            )
        }
    }
}
