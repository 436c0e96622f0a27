/*
 * Declares the factory of Intents for the catalog, search, product, wishlist, onboarding,
 * registration, coupon, inbox and debug screens. IIntentProvider merges it with the
 * product-services provider.
 */
package io.galvidor.core.manager

import android.content.Intent
import android.net.Uri

import com.b2w.dto.model.b2wapi.customer.Customer

interface ICoreIntentProvider {
    fun getCatalogIntent(deepLink: Uri) : Intent
    fun getOnBoardingActivityIntent(sitepage: String, origin: String): Intent
    fun getOnBoardingBottomSheetActivityIntent(sitepage: String): Intent
    fun getNetworkLogActivity() : Intent
    fun getWishlistIntent(): Intent
    fun getNativeWishlistIntent(wishlistId: String?): Intent
    fun getNotificationPreferencesActivityIntent() : Intent
    fun getDebugModeActivity(): Intent

    /**
     * There are three getProductActivityIntent overloads: by product id, by id plus an optional
     * sku, and by a ProductPageActivityParams, such as one built through
     * IProductPageActivityParamsUtils.
     */
    fun getProductActivityIntent(productId: String): Intent
    fun getProductActivityIntent(productPageActivityParams: ProductPageActivityParams): Intent

    fun getCartActivityIntent(): Intent
    fun getAboutAppActivity(): Intent
    fun getReviewFormIntent(productId: String?, productSku: String?, deliveryId: String?, orderId: String?): Intent
    /**
     * The defaults live on this interface, and Kotlin forbids overrides from redeclaring them. A
     * call with only a search term therefore passes null for both contextFilter and origin.
     */
    fun getSearchActivityIntent(
        searchTerm: String,
        contextFilter: CatalogContext? = null,
        origin: String? = null,
    ): Intent

    fun getSearchAutoCompleteIntent(searchParams: SearchParams? = null): Intent

    fun getAccountRegisterActivity(): Intent

    fun getCompleteRegistrationActivityIntent(customer: Customer?): Intent
    fun getSignUpIncentiveActivityIntent(): Intent

    fun getMyCouponsActivityIntent() : Intent

    fun getProductActivityIntent(productId: String, skuId: String?): Intent

    fun getHotsiteModalIntent(deepLink: Uri): Intent
    fun getInboxActivityIntent(): Intent
}
