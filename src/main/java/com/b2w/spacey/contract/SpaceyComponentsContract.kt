/*
 * Gathers the callbacks that Spacey components raise for deeplink navigation, product loading,
 * clicks, login and register taps, collapse changes and review sending. Because it extends the
 * seller card and CR contracts, one implementer answers all of them.
 */
package com.b2w.spacey.contract

import com.b2w.spacey.holders.sellercard.SpaceySellerCardContract
import com.b2w.spacey.holders.spaceycr.SpaceyCRContract
import com.b2w.spacey.model.BaseSpaceyProductCarousel
import com.b2w.spacey.model.CarouselProduct
import com.b2w.spacey.model.SpaceyCollapse
import com.b2w.spacey.model.SpaceyMarketBanner
import com.b2w.spacey.model.SpaceyZionProductGrid
import com.b2w.spacey.model.SpaceyZionProductList
import com.b2w.uicomponents.productcard.models.ProductCard

interface SpaceyComponentsContract : SpaceySellerCardContract,
    SpaceyCRContract {
    fun openDeeplink(deeplink: String)
    fun openDeeplinkForResult(deeplink: String, requestCode: Int)
    fun loadProductsCarousel(lastViewed: BaseSpaceyProductCarousel)
    /**
     * Unless overridden, a recommendation carousel loads the same way as any other carousel,
     * through loadProductsCarousel.
     */
    fun loadProductsRecommendationCarousel(lastViewed: BaseSpaceyProductCarousel) = loadProductsCarousel(lastViewed)
    fun loadProductsList(productList: SpaceyZionProductList)
    fun loadProductsGrid(productGrid: SpaceyZionProductGrid)
    fun onSeeMoreClick(position: Int)
    fun onProductClickListener(
        product: ProductCard,
        position: Int
    )

    fun onClickCarouselProductListener(
        product: CarouselProduct,
        newProductCard: ProductCard,
        position: Int
    )

    fun onSpaceyRecommendationCarouselBound()
    fun onSpaceyRecommendationCarouselTabListener(position: Int)
    fun onLoginButtonClick()
    fun onRegisterButtonClick()
    fun onMenuItemClick(deeplink: String)
    fun onCollapseGroupChanged(component: SpaceyCollapse)
    fun showMarketModal(component: SpaceyMarketBanner)
    /**
     * The three values line up, in order, with the three %s slots of the default
     * SEND_REVIEW_WEB_VIEW_DEEPLINK template.
     */
    fun onSendReviewClick(id: String, skuId: String, deliveryId: String)
}
