/*
 * Turns a list of page components into Epoxy content by handing each component to a render
 * function chosen by its runtime type. Before the loop it reads three feature flags from the
 * shared config helper and settles one set of margins, so every component in a pass sees the same
 * values. Inside the loop, the component that equals the list's last element gets the last-item
 * variant of those margins, and every other component gets the shared margins unchanged. A
 * component whose type matches no branch adds nothing.
 */
package com.b2w.spacey.controller

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.constants.SpaceyConfigHelper
import com.b2w.spacey.constants.SpaceyMenuConstant.MAX_ITEM_TO_SHOW
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.render.renderCarousel
import com.b2w.spacey.controller.render.renderCollapse
import com.b2w.spacey.controller.render.renderContent
import com.b2w.spacey.controller.render.renderCr
import com.b2w.spacey.controller.render.renderDailyOffer
import com.b2w.spacey.controller.render.renderGoogleAdsBanner
import com.b2w.spacey.controller.render.renderGrid
import com.b2w.spacey.controller.render.renderIframeURL
import com.b2w.spacey.controller.render.renderImage
import com.b2w.spacey.controller.render.renderImageCarousel
import com.b2w.spacey.controller.render.renderLogin
import com.b2w.spacey.controller.render.renderMarketBanner
import com.b2w.spacey.controller.render.renderMenu
import com.b2w.spacey.controller.render.renderMissingReviews
import com.b2w.spacey.controller.render.renderNavigation
import com.b2w.spacey.controller.render.renderProductGrid
import com.b2w.spacey.controller.render.renderProductList
import com.b2w.spacey.controller.render.renderProgressBarTimer
import com.b2w.spacey.controller.render.renderRecommendation
import com.b2w.spacey.controller.render.renderRichText
import com.b2w.spacey.controller.render.renderSellerCard
import com.b2w.spacey.controller.render.renderSlideShow
import com.b2w.spacey.controller.render.renderSpaceyRecommendationCarousel
import com.b2w.spacey.controller.render.renderStoreRepurchase
import com.b2w.spacey.controller.render.renderText
import com.b2w.spacey.controller.render.renderTitle
import com.b2w.spacey.controller.render.renderVideo
import com.b2w.spacey.model.SpaceyCR
import com.b2w.spacey.model.SpaceyCarousel
import com.b2w.spacey.model.SpaceyCollapse
import com.b2w.spacey.model.SpaceyComponent
import com.b2w.spacey.model.SpaceyContent
import com.b2w.spacey.model.SpaceyDailyOffer
import com.b2w.spacey.model.SpaceyGoogleAdsBanner
import com.b2w.spacey.model.SpaceyGrid
import com.b2w.spacey.model.SpaceyIFrameUrl
import com.b2w.spacey.model.SpaceyImage
import com.b2w.spacey.model.SpaceyImageCarousel
import com.b2w.spacey.model.SpaceyLogin
import com.b2w.spacey.model.SpaceyMarketBanner
import com.b2w.spacey.model.SpaceyMenu
import com.b2w.spacey.model.SpaceyProgressBarTimer
import com.b2w.spacey.model.SpaceyRecommendation
import com.b2w.spacey.model.SpaceyRecommendationCarousel
import com.b2w.spacey.model.SpaceyReviewPlacement
import com.b2w.spacey.model.SpaceyRichText
import com.b2w.spacey.model.SpaceySellerCard
import com.b2w.spacey.model.SpaceyStoreRepurchasePlacement
import com.b2w.spacey.model.SpaceyText
import com.b2w.spacey.model.SpaceyTitle
import com.b2w.spacey.model.SpaceyVitrine
import com.b2w.spacey.model.SpaceyZionNavigation
import com.b2w.spacey.model.SpaceyZionProductGrid
import com.b2w.spacey.model.SpaceyZionProductList
import com.b2w.spacey.model.SpaceyZionSlideShow
import com.b2w.spacey.model.SpaceyZionVideo
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

/**
 * Base spacing unit in dp; the other defaults below are derived from it.
 */
const val DEFAULT_MATERIAL_MARGIN = 16
/**
 * Horizontal margin used outside a grid: 16 dp.
 */
const val HORIZONTAL_MARGIN_DEFAULT_DP = DEFAULT_MATERIAL_MARGIN
/**
 * Bottom margin used outside a grid: 16 + 16 / 2 = 16 + 8 = 24 dp, and the integer division is
 * exact here.
 */
const val BOTTOM_MARGIN_DEFAULT_DP = DEFAULT_MATERIAL_MARGIN + DEFAULT_MATERIAL_MARGIN / 2
const val BOTTOM_MARGIN_ON_THE_SAME_COMPONENT = 12

/**
 * A non-null columns value marks a grid context, which zeroes the default margins and sets the
 * column count for images. tallestProductView is only passed through to the product renderers.
 * spaceyMenuIndex is used only by the menu renderer, and isValidEmail only by the CR renderer.
 * accountSessionManager reaches only the login and missing-reviews renderers.
 */
fun EpoxyController.spaceyFactory(
    components: List<SpaceyComponent>?,
    contract: SpaceyComponentsContract,
    columns: Int? = null,
    tallestProductView: Int? = null,
    spaceyMenuIndex: Int = MAX_ITEM_TO_SHOW,
    isValidEmail: Boolean = false,
    customMargins: SpaceyMargins? = null,
    showPublicationConfigEnabled: Boolean = false,
    accountSessionManager: AccountSessionManager,
    sharedConfigHelper: ISharedConfigHelper,
) {
    // These flags are read once per call rather than once per component. They are passed to the
    // carousel, recommendation, daily offer and vitrine renderers, and the recommendation carousel
    // receives only this sponsored-badge flag.
    val showSponsoredBadgeEnabledForHomeTab = sharedConfigHelper.shouldShowSponsoredBadge("home_native")
    // Passed together with the flag above to the same product renderers, except the recommendation
    // carousel.
    val showCommercialBadgesV2 = sharedConfigHelper.shouldShowCommercialBadgesV2()
    // Passed to the carousel, recommendation, daily offer and vitrine renderers only.
    val shouldShowCardRecommendationV3Enabled = sharedConfigHelper.shouldShowCardRecommendationV3()
    // Margins passed in by the caller win outright. Otherwise the defaults depend only on whether
    // columns is set: with columns = 2 the result is horizontal 0 and bottom 0, and with columns =
    // null it is horizontal 16 and bottom 24, with no top or last-item margins in either case.
    val margins = customMargins ?: SpaceyMargins.create(isOnGrid = columns != null)
    // A null list becomes empty, so nothing is rendered, and filterIsInstance drops any element
    // that is not a SpaceyComponent, including null. The last-item test compares with equals
    // against components.last(), which is non-null and non-empty here because the loop body runs
    // only when elements exist. Any component equal to the final one therefore also gets the
    // last-item margins. With the non-grid defaults, the last item keeps horizontal 16 while its
    // bottom margin drops from 24 to 0 unless lastItemBottomMargin is set.
    components.orEmpty().filterIsInstance<SpaceyComponent>().forEach { component ->
        val componentMargins =
            if (component == components?.last()) margins.marginsForLastItem() else margins
        // The when is used as a statement, so it need not cover every type, and the first matching
        // is-branch wins. SpaceyCarousel and SpaceyVitrine share renderCarousel, but only the
        // carousel passes its action. Images fall back to one column when columns is null. Title,
        // carousel, vitrine, missing-reviews and store-repurchase branches receive just the bottom
        // margin, while the menu and image-carousel branches receive no margins. The market banner
        // reads SpaceyConfigHelper.marketInSearchEnabled each time one is rendered.
        when (component) {
            is SpaceyZionSlideShow -> renderSlideShow(component, contract, showPublicationConfigEnabled, componentMargins)
            is SpaceyImageCarousel -> renderImageCarousel(component, contract, showPublicationConfigEnabled)
            is SpaceyImage -> renderImage(component, contract::openDeeplink, columns ?: 1, componentMargins)
            is SpaceyGrid -> renderGrid(component, contract, showPublicationConfigEnabled, componentMargins)
            is SpaceyLogin -> renderLogin(component, contract, showPublicationConfigEnabled, componentMargins, accountSessionManager)
            is SpaceyContent -> renderContent(component, contract, componentMargins)
            is SpaceyIFrameUrl -> renderIframeURL(component, componentMargins)
            is SpaceyTitle -> renderTitle(component.id, component.title, componentMargins.horizontalMargin, componentMargins.bottomMargin)
            is SpaceyText -> renderText(component, componentMargins)
            is SpaceyRichText -> renderRichText(component, componentMargins)
            is SpaceyGoogleAdsBanner -> renderGoogleAdsBanner(component, showPublicationConfigEnabled, componentMargins)
            is SpaceyCarousel -> renderCarousel(
                component,
                component.debugInfo,
                contract,
                showPublicationConfigEnabled,
                tallestProductView,
                componentMargins.bottomMargin,
                showSponsoredBadgeEnabledForHomeTab,
                showCommercialBadgesV2,
                shouldShowCardRecommendationV3Enabled,
                component.action,
            )

            is SpaceyRecommendation -> renderRecommendation(
                component,
                contract,
                showPublicationConfigEnabled,
                tallestProductView,
                componentMargins,
                showSponsoredBadgeEnabledForHomeTab,
                showCommercialBadgesV2,
                shouldShowCardRecommendationV3Enabled,
            )
            is SpaceyReviewPlacement -> renderMissingReviews(component, contract, componentMargins.bottomMargin, accountSessionManager)
            is SpaceyMenu -> renderMenu(component, contract, spaceyMenuIndex)
            is SpaceyCR -> renderCr(component, contract, componentMargins, isValidEmail)
            is SpaceyMarketBanner -> renderMarketBanner(component, contract, componentMargins, SpaceyConfigHelper.marketInSearchEnabled)
            is SpaceyProgressBarTimer -> renderProgressBarTimer(component, showPublicationConfigEnabled, componentMargins)
            is SpaceyZionProductList -> renderProductList(component, contract, showPublicationConfigEnabled, componentMargins)
            is SpaceyZionNavigation -> renderNavigation(component, contract, showPublicationConfigEnabled, componentMargins)
            is SpaceyZionVideo -> renderVideo(component, showPublicationConfigEnabled, componentMargins)
            is SpaceyZionProductGrid -> renderProductGrid(component, contract, showPublicationConfigEnabled, componentMargins)
            is SpaceyDailyOffer -> renderDailyOffer(
                component,
                contract,
                showPublicationConfigEnabled,
                tallestProductView,
                componentMargins,
                showSponsoredBadgeEnabledForHomeTab,
                showCommercialBadgesV2,
                shouldShowCardRecommendationV3Enabled,
            )

            is SpaceyCollapse -> renderCollapse(component, contract, componentMargins)
            is SpaceyStoreRepurchasePlacement -> renderStoreRepurchase(component, contract, showPublicationConfigEnabled, componentMargins.bottomMargin)
            is SpaceyRecommendationCarousel -> renderSpaceyRecommendationCarousel(
                component,
                contract,
                showPublicationConfigEnabled,
                tallestProductView,
                componentMargins,
                showSponsoredBadgeEnabledForHomeTab,
            )
            is SpaceyVitrine -> renderCarousel(
                component,
                component.debugInfo,
                contract,
                showPublicationConfigEnabled,
                tallestProductView,
                componentMargins.bottomMargin,
                showSponsoredBadgeEnabledForHomeTab,
                showCommercialBadgesV2,
                shouldShowCardRecommendationV3Enabled,
            )
            is SpaceySellerCard -> renderSellerCard(component, contract, showPublicationConfigEnabled, componentMargins)
        }
    }
}
