/*
 * Renders a carousel of repurchase cards, each opening its deeplink through the contract when
 * clicked. The title and carousel appear only when the state is exactly "success". Any other state
 * leaves just the publication label.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.model.SpaceyStoreRepurchasePlacement
import com.b2w.uicomponents.b2WCarousel
import com.b2w.uicomponents.repurchase.RepurchaseCardHolder_

fun EpoxyController.renderStoreRepurchase(
    component: SpaceyStoreRepurchasePlacement,
    contract: SpaceyComponentsContract,
    showPublicationConfigEnabled: Boolean,
    bottomMargin: Int
) {
    renderSpaceyPublication(component.debugInfo, showPublicationConfigEnabled)
    if (component.state == "success") {
        // Uses renderTitle's default margins of 16 horizontal and 12 bottom.
        renderTitle(component.id, component.title)
        b2WCarousel {
            id("storeRepurchaseCarousel-${component.id}")
            // Epoxy's order is left, top, right, bottom, item spacing. That gives 16 dp on each
            // side, the caller's bottom margin and 8 dp between cards.
            padding(
                Carousel.Padding.dp(
                    16, 0, 16,
                    bottomMargin, 8
                )
            )
            // Card models are built standalone and handed to the carousel, not added to the controller
            models(
                component.purchaseCards.mapIndexed { index, card ->
                    RepurchaseCardHolder_().apply {
                        // The index keeps card ids unique within this carousel, even if two cards
                        // have the same content.
                        id("storeRepurchaseCard-$index-${component.id}")
                        title(card.title)
                        subtitle(card.subtitle)
                        productsImages(card.images)
                        deeplink(card.deeplink)
                        onClickListener(contract::openDeeplink)
                    }
                }.toMutableList()
            )
        }
    }
}
