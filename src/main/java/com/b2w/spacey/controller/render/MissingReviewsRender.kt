/*
 * Shows a logged-in user's pending review cards as a titled horizontal carousel. Tapping a card
 * opens its deeplink for a result and records an analytics event.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.b2w.droidwork.constant.Intent.INTENT_MISSING_REVIEW_SPACEY_COMPONENT_REQUEST_CODE
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.helpers.SpaceyAnalyticsHelper
import com.b2w.spacey.holders.SpaceyMissingReviewHolder_
import com.b2w.spacey.model.SpaceyReviewPlacement
import com.b2w.uicomponents.B2WCarouselModel_

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

fun EpoxyController.renderMissingReviews(
    component: SpaceyReviewPlacement,
    contract: SpaceyComponentsContract,
    bottomMargin: Int,
    accountSessionManager: AccountSessionManager
) {
    // Nothing is added, not even the title, unless the user is logged in, the state is exactly
    // "success" and at least one card exists.
    if (!accountSessionManager.isLogged() || component.state != "success" || component.cards.isEmpty())
        return

    // The title is added before the carousel, so it sits above it.
    renderTitle(component.id, component.title)

    // Padding is given in dp: 16 on the left and right, 0 on top, the caller's bottomMargin at the
    // bottom, and 8 between cards.
    B2WCarouselModel_()
        .id("ae32f31d")
        .padding(
            Carousel.Padding.dp(
                16,
                0,
                16,
                bottomMargin,
                8
            )
        ).models(
            component.cards.subList(
                fromIndex = 0,
                toIndex = component.cards.size
            ).mapIndexed { index, card ->
                SpaceyMissingReviewHolder_()
                    .id("4df15f4${index}")
                    .missingReviewCard(card)
                    .sendReviewClick {
                        // The shared request code lets whoever receives the activity result tell
                        // that it came from this component.
                        contract.openDeeplinkForResult(
                            card.deeplink,
                            INTENT_MISSING_REVIEW_SPACEY_COMPONENT_REQUEST_CODE
                        )

                        // The click is tracked with the component's crmKey after the deeplink is
                        // opened.
                        SpaceyAnalyticsHelper.trackMissingReviewClick(component.crmKey)
                    }
            }.toMutableList()
        ).addTo(this)
}
