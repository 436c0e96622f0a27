package com.b2w.productpage.controller

import android.graphics.Color
import android.graphics.Typeface
import com.airbnb.epoxy.EpoxyController
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.model.combo.ComboRecommendation
import com.b2w.productpage.model.product.Offer
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.services.ProductServicesBFF
import com.b2w.productpage.viewholder.BuyBoxHolder_
import com.b2w.productpage.viewholder.InternationalNavigationButtonHolder_
import com.b2w.productpage.viewholder.MoreOffersHolder_
import com.b2w.productpage.viewholder.ProductServicesHolder_
import com.b2w.productpage.viewholder.ProductServicesMessageHolder_
import com.b2w.productpage.viewholder.buywith.BuyWithMainProductHolder_
import com.b2w.productpage.viewholder.buywith.BuyWithRecommendationHolder_
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.spacey.controller.spaceyFactory
import com.b2w.spacey.model.SpaceyRecommendationCarousel
import com.b2w.uicomponents.CollapseRecyclerHolder_
import com.b2w.uicomponents.NavigationButtonHolder_
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.TextHolderV2_
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

/**
 * Builds the product page's Epoxy models from product, offer, services and recommendation state.
 * Every model gets a fixed string id so that rebuilds match existing rows.
 */
class ProductPageController(
    private val configHelper: PDPConfigHelper,
    private val sharedConfigHelper: ISharedConfigHelper,
    private val accountSessionManager: AccountSessionManager,
    private val productPageListener: ProductPageListener
) : EpoxyController(), ISpaceyController {

    /**
     * Loading flags are passed into the buy box and buy-with holders on each build, so they only
     * show up after the next rebuild.
     */
    private var mIsLoadingAddToCart = false
    private var mIsLoadingBuyWithAddToCart = false
    private var mIsLoadingAme = false

    /**
     * Must be assigned before any build runs; every render and should* check reads it, and reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mProduct: Product
    private var productServices: ProductServicesBFF? = null
    private var shouldShowProductServicesMessage = false
    private var comboRecommendations: List<ComboRecommendation>? = null
    private var buyWithProductsTotal = 0
    private var buyWithProductsTotalPrice = 0.0
    /**
     * Starts at 1 and is passed to the buy box as the selected quantity.
     */
    private var mQuantity = 1
    private var recommendationCarouselComponents: List<SpaceyRecommendationCarousel>? = null

    private fun renderServices() {
        if (shouldRenderServices()) {
            // shouldRenderServices has already confirmed the list is non-empty, so first() cannot
            // fail here. Only the first service is shown, with its first option.
            val productServices = this.productServices?.services?.first() ?: return
            val productServicesHolder = ProductServicesHolder_()
            productServicesHolder
                .id("product_service")
                .service(productServices.options.first())
                .serviceId(productServices.id)
                .onProductServicesSeeMoreCLickListener {
                    productPageListener.onProductServicesSeeMoreCLickListener()
                }
                .onProductServicesCheckBoxListener(
                    productPageListener::onProductServicesCheckBoxListener
                )
                .overrideHorizontalMargin(true)
                .horizontalMargin(16)
            add(productServicesHolder)
            // The message is placed right after the services holder and before the shared bottom
            // spacing.
            if (shouldShowProductServicesMessage) {
                val productServicesMessageHolder = ProductServicesMessageHolder_()
                productServicesMessageHolder
                    .id("product_services_message")
                    .onProductServicesMessageListener(
                        productPageListener::onProductServicesMessageListener
                    )
                    .onProductServicesPoliceListener(
                        productPageListener::onProductServicesPoliceListener
                    )
                    .horizontalMargin(24)
                    .service(productServices.id)
                    .overrideHorizontalMargin(true)
                add(productServicesMessageHolder)
            }
            SpacingHolder_()
                .id("product_services_bottom_margin")
                .height(8)
                .addTo(this)
        }
    }

    private fun renderComboVipTitle() {
        // The shared title is shown when either the combo VIP or the services section renders. It
        // goes above both, so it must be built before them.
        if (shouldRenderComboVip() || shouldRenderServices()) {
            SpacingHolder_()
                .id("product_services_title_top_margin")
                .height(16)
                .addTo(this)
            TextHolderV2_()
                .id("product_services_title")
                .textSize(18f)
                .textColor(R.color.text_color_light_black)
                .text(R.string.combo_vip_title)
                .textStyle(Typeface.BOLD)
                .overrideHorizontalMargin(true)
                .horizontalMargin(16)
                .addTo(this)
            SpacingHolder_()
                .id("product_services_top_margin")
                .height(12)
                .addTo(this)
        }
    }

    /**
     * Services render only when the flag is on, an offer exists and at least one service is
     * present; a null list counts as empty.
     */
    private fun shouldRenderServices(): Boolean {
        return configHelper.productPageServicesEnabled
                && mProduct.offer != null
                && productServices?.services.orEmpty().isNotEmpty()
    }

    /**
     * The final comparison with true makes a null recommendations list count as no combo.
     */
    private fun shouldRenderComboVip(): Boolean {
        return configHelper.comboVipEnabled
                && mProduct.offer != null
                && comboVipHasStock()
                && comboRecommendations?.any {
                    it.placement == configHelper.comboVipPlacement
                } == true
    }

    private fun renderBuyBoxArea() {
        // With no offer, the buy box, more offers, carousel and buy-with sections are all left
        // out.
        mProduct.offer?.let {
            renderBuyBox(it)
            renderMoreOffers(it)
            renderRecommendationCarousel()
            renderBuyWith()
        }
    }

    private fun renderBuyBox(offer: Offer) {
        BuyBoxHolder_()
            .id("buy_box")
            .offer(offer)
            .quantity(mQuantity)
            .buyButtonClick(productPageListener::onBuyButtonClick)
            .buyWithAmeClick(productPageListener::onBuyWithAmeClick)
            .internationalMoreInfoClick {
                productPageListener.onInternationalFreightKnowMoreClick()
            }
            .mIsLoading(mIsLoadingAddToCart)
            .mIsLoadingAme(mIsLoadingAme)
            .mIsInternationalProduct(mProduct.containsProperty("international"))
            .quantityOnClick(productPageListener::onQuantityClick)
            .onQuantityChange(productPageListener::onQuantityChange)
            .showMaxQuantityAlert(productPageListener::showMaxQuantityAlert)
            .onQuantityEditTextClickListener(
                productPageListener::onQuantityEditTextClickListener
            )
            .onQuantityAddClickListener(productPageListener::onQuantityAddClickListener)
            .onQuantityRemoveClickListener(
                productPageListener::onQuantityRemoveClickListener
            )
            .onSellerPageClickListener {
                productPageListener.onSellerClickListener()
            }
            .onDeliveryDisclaimerClickListener {
                productPageListener.onDeliveryDisclaimerClickListener()
            }
            .showSellerLinkPage(
                configHelper.shouldSetSellerPageLink
            )
            .addTo(this)
        // The 8 bottom spacing is added only when the offer has no delivery disclaimer.
        if (offer.deliveryDisclaimer == null) {
            SpacingHolder_()
                .id("buybox_margin_bottom")
                .height(8)
                .addTo(this)
        }
    }

    private fun renderMoreOffers(offer: Offer) {
        if (offer.hasMoreOffers()) {
            MoreOffersHolder_()
                .id("more_offers_product_page")
                .similarQuantityText(offer.similarQuantityText)
                .onMoreOffersViewClick(productPageListener::onMoreOffersViewClick)
                .addTo(this)
        } else {
            // When there are no other offers, an 8 spacer takes the place of the more-offers row.
            SpacingHolder_()
                .id("more_offers_bottom_margin")
                .height(8)
                .addTo(this)
        }
    }

    private fun renderRecommendationCarousel() {
        // Spacing is added whenever the component list is non-null, even if it is empty.
        recommendationCarouselComponents?.let {
            spaceyFactory(
                it,
                productPageListener,
                accountSessionManager = accountSessionManager,
                sharedConfigHelper = sharedConfigHelper
            )
            SpacingHolder_()
                .id("spacey_recommendation_carousel_margin_bottom")
                .height(16)
                .addTo(this)
        }
    }

    private fun renderBuyWith() {
        // Buy-with needs the feature flag, stock and an offer. Failing any one of them skips the
        // whole section.
        if (!configHelper.buyWithEnabled || !buyWithHasStock() || mProduct.offer == null) {
            return
        }
        // find picks the first recommendation whose placement matches. If none matches, the
        // section and its bottom spacing are both skipped.
        val recommendation =
            comboRecommendations?.find { it.placement == configHelper.buyWithPlacements }
                ?: return
        // The three inner models go to the collapse holder as its content rather than being added
        // to this controller, so they appear only inside the collapsible section.
        CollapseRecyclerHolder_()
            .id("collapse_buy_with")
            .model(
                listOf(
                    BuyWithMainProductHolder_()
                        .id("buy_with_main_product")
                        .mainProduct(mProduct),
                    BuyWithRecommendationHolder_()
                        .id("buy_with_recomendations")
                        .recommendationsBuyWith(recommendation.products)
                        .onFirstProductCheckBoxListener(
                            productPageListener::onFirstProductCheckBoxListener
                        )
                        .onSecondProductCheckBoxListener(
                            productPageListener::onSecondProductCheckBoxListener
                        )
                        .onBuyWithClickListener(
                            productPageListener::onBuyWithClickListener
                        )
                        .productSelectedTotalPrice(buyWithProductsTotalPrice)
                        .productsSelected(buyWithProductsTotal)
                        .mIsLoading(mIsLoadingBuyWithAddToCart),
                    SpacingHolder_()
                        .id("buy_with_bottom_margin")
                        .height(16)
                        .color(Color.WHITE)
                )
            )
            .title(R.string.buy_with_title)
            .expanded(recommendation.expanded)
            .toggleExpanded {
                productPageListener.onToggleBuyWith()
            }
            .addTo(this)
        SpacingHolder_()
            .id("buy_with_bottom_margin")
            .height(16)
            .addTo(this)
    }

    private fun renderNavigationButtonsArea() {
        // The description button is left out when the synopsis is rendered.
        if (!shouldRenderSynopsis()) {
            NavigationButtonHolder_()
                .id("description_button")
                .buttonText(getDescriptionTitleResource())
                .onClickListener { setClickAction() }
                .bold(true)
                .horizontalMargin(PADDING_SIDES_NAVIGATION_BUTTONS)
                .overrideHorizontalMargin(true)
                .paddingTop(PADDING_NAVIGATION_BUTTONS)
                .paddingBottom(PADDING_NAVIGATION_BUTTONS)
                .paddingEnd(PADDING_NAVIGATION_BUTTON_END)
                .addTo(this)
        }
        NavigationButtonHolder_()
            .id("technical_info_button")
            .buttonText(R.string.v2_navigation_technical_info_button)
            .onClickListener(productPageListener::onTechnicalInfoClick)
            .bold(true)
            .horizontalMargin(PADDING_SIDES_NAVIGATION_BUTTONS)
            .overrideHorizontalMargin(true)
            .paddingTop(PADDING_NAVIGATION_BUTTONS)
            .paddingBottom(PADDING_NAVIGATION_BUTTONS)
            .paddingEnd(PADDING_NAVIGATION_BUTTON_END)
            .addTo(this)
        NavigationButtonHolder_()
            .id("exchange_police")
            .buttonText(R.string.v2_navigation_exchange_police_button)
            .onClickListener(productPageListener::onExchangePoliceClick)
            .showBottomDivider(true)
            .bold(true)
            .horizontalMargin(PADDING_SIDES_NAVIGATION_BUTTONS)
            .overrideHorizontalMargin(true)
            .paddingTop(PADDING_NAVIGATION_BUTTONS)
            .paddingBottom(PADDING_NAVIGATION_BUTTONS)
            .paddingEnd(PADDING_NAVIGATION_BUTTON_END)
            .addTo(this)
        // This button depends on isInternational, while the buy box marks international products
        // with containsProperty("international").
        if (mProduct.isInternational) {
            InternationalNavigationButtonHolder_()
                .id("international_navigation")
                .buttonText(R.string.v2_navigation_international_button)
                .onClickListener(productPageListener::onInternationalNavigationClick)
                .showBottomDivider(true)
                .addTo(this)
        }
    }

    /**
     * Padding values shared by the three navigation buttons.
     */
    companion object {
        private const val PADDING_NAVIGATION_BUTTONS = 16
        private const val PADDING_SIDES_NAVIGATION_BUTTONS = 16
        private const val PADDING_NAVIGATION_BUTTON_END = 8
    }
}
