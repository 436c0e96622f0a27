/*
 * Builds Android intents for product, search, cart, account, wishlist, notification, review,
 * onboarding, catalog and debug screens, all from the injected application context. Several
 * builders choose between two screens by a config check made at call time, through
 * MyAccountConfigHelper, MultiListConfigHelper, MyNotificationPreferencesConfigHelper or the
 * injected sharedConfigHelper. Product page overloads converge on the ProductPageActivityParams
 * variant, and the wishlist builder falls back to the native wishlist builder. The review builder
 * reaches its PDP config through a Koin lookup only on its web path, and the inbox builder records
 * an analytics event as a side effect of building.
 */
package io.galvidor.main.provider

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.b2w.catalog.activity.CatalogActivity
import com.b2w.catalog.activity.HotsiteModalActivity
import com.b2w.catalog.activity.SearchActivity
import com.b2w.droidwork.activity.account.CompleteRegistrationActivity
import com.b2w.droidwork.configs.MultiListConfigHelper
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.home.presentation.ui.activity.SignUpIncentiveActivity
import com.b2w.main.activity.NotificationActivity
import com.b2w.myaccount.activities.AccountRegisterActivity
import com.b2w.myaccount.utils.MyAccountConfigHelper
import com.b2w.productpage.activity.product.ProductActivity
import com.b2w.searchautocomplete.SearchAutocompleteActivity
import com.b2w.spacey.activities.OnBoardingActivity
import com.b2w.spacey.activities.OnBoardingBottomSheetActivity
import com.b2w.utils.extensions.getDeeplinkIntent
import com.b2w.wishlist.activity.MultiListActivity
import com.b2w.wishlist.activity.WishlistActivity

import io.galvidor.checkout.cart.ui.CartActivity
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.manager.CatalogContext
import io.galvidor.core.manager.ICoreIntentProvider
import io.galvidor.core.manager.ProductPageActivityParams
import io.galvidor.core.manager.SearchParams
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.debugmode.activities.AboutAppActivity
import io.galvidor.debugmode.activities.DebugModeActivity
import io.galvidor.debugmode.activities.NetworkingLogActivity
import io.galvidor.myvouchers.myvouchers.ui.MyVouchersActivity
import io.galvidor.notification.common.utils.InboxAnalyticsHelper
import io.galvidor.notification.common.utils.MyNotificationPreferencesConfigHelper
import io.galvidor.notification.presentation.ui.activity.InboxActivity
import io.galvidor.notification.presentation.ui.activity.NotificationPreferencesActivity
import io.galvidor.reviews.activity.ReviewFormActivity

class CoreIntentProvider(
    private val applicationContext: Context,
    private val accountSessionManager: AccountSessionManager,
    private val sharedConfigHelper: ISharedConfigHelper
) : ICoreIntentProvider {

    /**
     * A bare productId becomes ProductPageActivityParams(productId) with no SKU and then goes
     * through the params overload.
     */
    override fun getProductActivityIntent(productId: String): Intent =
        getProductActivityIntent(
            ProductPageActivityParams(productId)
        )

    override fun getProductActivityIntent(productPageActivityParams: ProductPageActivityParams): Intent =
        ProductActivity.newActivity(applicationContext, productPageActivityParams)

    override fun getMyCouponsActivityIntent(): Intent =
        MyVouchersActivity.newActivity(applicationContext)


    override fun getAccountRegisterActivity() =
        AccountRegisterActivity.newActivity(applicationContext)

    override fun getSearchActivityIntent(
        searchTerm: String,
        contextFilter: CatalogContext?,
        origin: String?
    ): Intent =
        SearchActivity.newIntent(applicationContext, searchTerm, contextFilter, origin)

    override fun getSearchAutoCompleteIntent(searchParams: SearchParams?): Intent =
        SearchAutocompleteActivity.newActivity(
            applicationContext,
            searchParams
        )

    override fun getCartActivityIntent(): Intent = CartActivity.newActivity(applicationContext)

    /**
     * Same path as the single-id overload, but the nullable skuId is also placed in the params.
     */
    override fun getProductActivityIntent(productId: String, skuId: String?): Intent =
        getProductActivityIntent(
            ProductPageActivityParams(productId, skuId)
        )

    /**
     * With the complete-mode screen enabled, the account register screen opens in both completing
     * and editing mode, with the customer token read from the session at build time; otherwise
     * CompleteRegistrationActivity gets only the context and customer.
     */
    override fun getCompleteRegistrationActivityIntent(customer: Customer?): Intent =
        if (MyAccountConfigHelper.isCompleteModeScreenEnabled()) {
            AccountRegisterActivity.newActivity(
                context = applicationContext,
                customer = customer,
                token = accountSessionManager.customerToken,
                isCompletingMode = true,
                isEditingMode = true
            )
        } else {
            CompleteRegistrationActivity.newActivity(applicationContext, customer)
        }

    /**
     * When the multi-list feature is off, this opens the native wishlist with a null wishlistId.
     */
    override fun getWishlistIntent(): Intent = if (MultiListConfigHelper.isEnabled) {
        MultiListActivity.newActivity(applicationContext)
    } else {
        getNativeWishlistIntent(wishlistId = null)
    }

    override fun getNotificationPreferencesActivityIntent(): Intent =
        if (MyNotificationPreferencesConfigHelper.isEnabled) {
            NotificationPreferencesActivity.newInstance(applicationContext)
        } else {
            NotificationActivity.newActivity(applicationContext)
        }

    /**
     * The open-page event is tracked when the intent is built, so every call records one even if
     * the caller never starts the activity.
     */
    override fun getInboxActivityIntent(): Intent {
        InboxAnalyticsHelper.trackOpenPage()
        return InboxActivity.newInstance(applicationContext)
    }

    override fun getNativeWishlistIntent(wishlistId: String?): Intent =
        WishlistActivity.newActivity(applicationContext, wishlistId)

    /**
     * All four ids are nullable and reach the native form exactly as given.
     */
    override fun getReviewFormIntent(
        productId: String?,
        productSku: String?,
        deliveryId: String?,
        orderId: String?,
    ): Intent {
        return if (sharedConfigHelper.shouldShowNativeReviewForm()) {
            ReviewFormActivity.new(applicationContext, productId, productSku, deliveryId, orderId)
        } else {
            // A new PdpConfigHelperLazy is made per call, so the Koin lookup happens only on this
            // web path and only when value is read.
            val pdpConfigHelper = PdpConfigHelperLazy().value
            // For a %s specifier String.format renders a null argument as the text null, so
            // missing ids, and the third argument, which is always null, appear literally in the
            // deeplink.
            applicationContext.getDeeplinkIntent(
                deeplink = String.format(pdpConfigHelper.sendReviewWebViewDeepLink, productId, productSku, null),
                launchWithoutBackStack = true
            )
        }
    }

    override fun getOnBoardingActivityIntent(sitepage: String, origin: String): Intent =
        OnBoardingActivity.newActivity(applicationContext, sitepage, origin)

    override fun getOnBoardingBottomSheetActivityIntent(sitepage: String): Intent =
        OnBoardingBottomSheetActivity.newActivity(applicationContext, sitepage)

    override fun getSignUpIncentiveActivityIntent(): Intent =
        SignUpIncentiveActivity.newActivity(applicationContext)

    /**
     * Both deep-link builders pass the Uri through unchanged; only the target activity differs.
     */
    override fun getCatalogIntent(deepLink: Uri): Intent =
        CatalogActivity.newIntent(applicationContext, deepLink)

    override fun getHotsiteModalIntent(deepLink: Uri): Intent =
        HotsiteModalActivity.newIntent(applicationContext, deepLink)

    /**
     * The three debug-area intents are plain explicit intents with no extras or flags.
     */
    override fun getDebugModeActivity(): Intent =
        Intent(applicationContext, DebugModeActivity::class.java)

    override fun getNetworkLogActivity(): Intent =
        Intent(applicationContext, NetworkingLogActivity::class.java)

    override fun getAboutAppActivity(): Intent =
        Intent(applicationContext, AboutAppActivity::class.java)
}
