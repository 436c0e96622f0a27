/*
 * Adds products to the cart from a host Activity, and also removes coupons, refreshes the cart and
 * updates the cart badge. There are two add paths. addToCart returns an Observable that fills a
 * CartControllerResponse.Builder and leaves navigation to the caller. deprecated_addToCart adds
 * one line itself and then shows a message or opens the cart, services, continue-shopping or
 * checkout screen, chosen by the response. Both paths start add-to-cart tracking, which looks up
 * the product in the catalog and then reports it to several analytics SDKs. All UI effects go
 * through mContext, so an instance should live no longer than its Activity.
 */
package com.b2w.droidwork.controller

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast

import com.b2w.droidwork.AppsFlyerUtils
import com.b2w.droidwork.FacebookUtils
import com.b2w.droidwork.R
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.activity.ContinueShoppingModalActivity
import com.b2w.droidwork.activity.ProductServicesActivity
import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.FirebaseAnalyticsUtils
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.b2wapi.AddToCartInput
import com.b2w.droidwork.service.CatalogApiService
import com.b2w.droidwork.service.ProductServicesApiService
import com.b2w.droidwork.util.PurchaseFlowLogUtil
import com.b2w.dto.model.Money
import com.b2w.dto.model.b2wapi.cart.Cart
import com.b2w.dto.model.b2wapi.cart.ServicesCartResponseBFF
import com.b2w.dto.model.b2wapi.productservice.ProductService
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.extensions.networkSubscribe
import com.b2w.utils.logging.CrashlyticsUtils

import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.security.ForterService
import io.galvidor.core.service.ICartApiService

import org.apache.commons.lang3.StringUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Dependencies come from Koin. Toasts, dialogs, intents and the badge refresh all target the
 * Activity passed in.
 */
class CartController(private val mContext: Activity) : KoinComponent {

    private val TAG = "CART_CTRLR"

    /**
     * Resolved at construction with get(), while the `by inject()` properties below are resolved
     * lazily on first access.
     */
    private val mCartManager: ICartManager = get()
    private val mIdentifierUtils = IdentifierUtils.getInstance()
    private val mCartApiService: ICartApiService by inject()
    private val mProductServiceApi = ProductServicesApiService()
    private val forterService: ForterService by inject()
    private val intentProvider: IIntentProvider by inject()

    /**
     * A getter rather than a stored value, so every add request uses the cart id the manager holds
     * at call time.
     */
    private val savedCartId get() = mCartManager.cartId

    /**
     * If coupon removal succeeds, the cart is fetched again by id so the caller sees the new
     * totals. If the response has errors, the manager's cached cart is emitted instead, so
     * subscribers still receive a Cart and no error signal.
     */
    fun removeCartCouponObservable(): Observable<Cart> = mCartApiService.removeCoupon()
            .flatMap { response ->
                if (!response.hasErrors())
                    mCartApiService.getCart(mCartManager.cartId)
                else
                    Observable.just(mCartManager.cart)
            }

    /**
     * The resulting cart is written back to the manager on the main thread. Failures are only
     * printed and leave the stored cart unchanged.
     */
    fun removeCartCoupon() {
        removeCartCouponObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cart -> mCartManager.cart = cart }, { it.printStackTrace() })
    }

    /**
     * Skipped when the manager holds no cart. The response is ignored and errors are only printed.
     */
    fun updateCart() {
        if (mCartManager.hasCart()) {
            mCartApiService.updateCart()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, { it.printStackTrace() })
        }
    }

    /**
     * The fetched cart is not used here. Success only triggers a badge refresh.
     */
    fun syncSavedCart() {
        mCartApiService
                .getCart(mCartManager.cartId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ refreshCartBadge() }, { it.printStackTrace() })
    }

    @Deprecated(message = "You probably wants to use the one that returns a observable")
    fun deprecated_addToCart(addToCartInput: AddToCartInput) {
        // The catch only sees exceptions thrown while the request is being set up. Failures of the
        // async call are handled by the error callback in addToCartAndGoToCart, which also
        // dismisses the dialog.
        try {
            showProgressDialog()
            addToCartAndGoToCart(addToCartInput)
        } catch (e: Exception) {
            dismissProgressDialog()
            showMessage(R.string.cart_default_error_message)
        }
    }

    /**
     * A single builder is shared by every stage: switchMap and fetchProductServices mutate it, and
     * the final map builds it. The list must be non-empty, because first() decides both tracking
     * and service selling. Only the first input is checked against services.
     */
    fun addToCart(addToCartInput: List<AddToCartInput>, goToCart: Boolean): Observable<CartControllerResponse> {
        val builder = CartControllerResponse.Builder()
        return mCartApiService.addLines(addToCartInput, savedCartId, goToCart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    // Cart, modal and toast are copied before the error check, so they reach the
                    // caller even when the add fails.
                    builder.cartResponse(it.cart)
                    builder.modal(it.modal)
                    builder.toast(it.toast)

                    // On a cart error, tracking, the badge refresh and the services lookup are all
                    // skipped.
                    if (it.cart.hasErrors()) {
                        builder.hasErrorOnAddToCart(true)
                        Observable.just(builder)
                    } else {
                        // This runs only for a successful add, so the badge never reflects a
                        // failed one.
                        refreshCartBadge()

                        val analytics = it.analytics
                        trackAddProductsToCart(
                                addToCartInput,
                                analytics?.gaCustom,
                                it.productServicesResponseBFF
                        )

                        // call product service api to get services
                        if (addToCartInput.first().shouldSkipServiceSelling()) {
                            // Set explicitly, so the caller gets a definite false rather than the
                            // builder's default.
                            builder.hasProductService(false)
                            Observable.just(builder)
                        } else {
                            fetchProductServices(addToCartInput.first(), builder)
                                    .observeOn(AndroidSchedulers.mainThread())
                        }
                    }
                }.map { it.build() }
    }

    /**
     * Services are reported only when the list is non-empty and its first entry has services.
     * Otherwise the builder passes through without hasProductService being set.
     */
    internal fun fetchProductServices(
            addToCartInput: AddToCartInput,
            builder: CartControllerResponse.Builder
    ): Observable<CartControllerResponse.Builder> = mProductServiceApi.getServices(
            addToCartInput.skuId,
            addToCartInput.partnerId,
            Money(addToCartInput.salesPrice)
    )
            .subscribeOn(Schedulers.io())
            .map { productServices ->

                val shouldStartProductServiceActivity = productServices.isNotEmpty()
                        && productServices[0].hasServices()

                if (shouldStartProductServiceActivity) {
                    builder.hasProductService(true)
                    builder.services(productServices)
                }
                builder
            }.onErrorResumeNext {
                /**
                 * We catch the exception here, otherwise any exception thrown by [mProductServiceApi]
                 * will cause the [addToCart] observable to fail.
                 */
                it.printStackTrace()
                // Falls back to no services, so the add still succeeds for the caller.
                builder.hasProductService(false)
                Observable.just(builder)
            }


    /**
     * Tracking is started before the request and runs separately, so it fires even if the add
     * fails.
     */
    private fun addToCartAndGoToCart(addToCartInput: AddToCartInput) {
        trackAddProductToCart(addToCartInput)

        mCartApiService
                .addLine(addToCartInput, savedCartId)
                .networkSubscribe()
                .subscribe({ cart ->
                    dismissProgressDialog()

                    // Every outcome dismisses the dialog first, because the dialog was shown by
                    // deprecated_addToCart before this call.
                    if (cart.hasErrors()) {
                        handleCartError(cart, addToCartInput)
                    } else {
                        handleHasCartLine(cart, addToCartInput)
                    }
                }, {
                    dismissProgressDialog()
                    showMessage(R.string.cart_default_error_message)
                    it.printStackTrace()
                })

    }

    /**
     * Refreshes the badge, then decides between the services lookup and moving on to the cart or
     * checkout.
     */
    private fun handleHasCartLine(cart: Cart, addToCartInput: AddToCartInput) {
        refreshCartBadge()
        handleAddToCartInput(addToCartInput, cart)
    }

    private fun handleAddToCartInput(addToCartInput: AddToCartInput, cart: Cart) {
        if (addToCartInput.shouldSkipServiceSelling()) {
            showCartActivityOrProceedToCheckout(addToCartInput, cart)
        } else {
            fetchProductServicesAndProceed(cart, addToCartInput)
        }
    }

    /**
     * Checks run in order: a network error first, then the cart-line limit, then a product already
     * in the cart (which opens the cart), and a generic message otherwise.
     */
    private fun handleCartError(baseApiResponse: BaseApiResponse, addToCartInput: AddToCartInput) {
        if (baseApiResponse.hasErrors()) {
            if (baseApiResponse.hasNetworkErrorOccurred()) {
                showMessage(R.string.default_error_network_message)
            } else if (baseApiResponse.errorResponse.isMaxCartLinesError) {
                val maxCartLinesLimit = baseApiResponse.errorResponse.maxCartLinesLimit
                // The limit fills the string's format argument. For example, a limit of 50 yields
                // the message with 50 inserted.
                val errorMsg = mContext.getString(R.string.cart_add_limit_error, maxCartLinesLimit)
                showMessage(errorMsg)
            } else if (baseApiResponse.errorResponse.isProductAlreadyAddedOnCart) {
                startCartActivity(addToCartInput)
            } else {
                showMessage(R.string.cart_default_error_message)
            }
        }
    }

    /**
     * Opens the services screen when the first entry has services. If not, it shows the
     * continue-shopping modal when showContinueShoppingModal is set, and otherwise goes to the
     * cart or checkout.
     */
    private fun fetchProductServicesAndProceed(cart: Cart, addToCartInput: AddToCartInput) {
        mProductServiceApi
                .getServices(addToCartInput.skuId, addToCartInput.partnerId, Money(addToCartInput.salesPrice))
                .networkSubscribe()
                .subscribe({ productServices ->
                    val shouldStartProductServiceActivity = productServices.isNotEmpty()
                            && productServices[0].hasServices()
                    if (shouldStartProductServiceActivity) {
                        startProductServiceActivity(productServices, addToCartInput, cart)
                    } else {
                        if (addToCartInput.showContinueShoppingModal) {
                            // The result comes back to the host Activity's onActivityResult with
                            // request code 4.
                            mContext.startActivityForResult(
                                    Intent(
                                            mContext,
                                            ContinueShoppingModalActivity::class.java
                                    ),
                                    4
                            )
                        } else {
                            showCartActivityOrProceedToCheckout(addToCartInput, cart)
                        }
                    }
                }, {
                    // A failed services lookup still moves on to the cart or checkout, so the flow
                    // does not stop at an error.
                    showCartActivityOrProceedToCheckout(addToCartInput, cart)
                    it.printStackTrace()
                })
    }

    private fun startProductServiceActivity(
            productServices: List<ProductService>,
            addToCartInput: AddToCartInput,
            cart: Cart
    ) {
        // The boolean arguments passed are: whether sellerStoreId is non-blank, the modal flag,
        // and whether the cart has the can't-deliver-at-store constraint.
        val intent = ProductServicesActivity.newActivity(
                mContext,
                productServices,
                addToCartInput.productId,
                addToCartInput.skuId,
                addToCartInput.partnerId,
                StringUtils.isNotBlank(addToCartInput.sellerStoreId),
                addToCartInput.showContinueShoppingModal,
                cart.hasCantDeliverAtStoreConstraint()
        )
        // The result comes back to the host Activity with request code 3.
        mContext.startActivityForResult(
                intent, 3
        )
    }

    private fun showCartActivityOrProceedToCheckout(
            addToCartInput: AddToCartInput,
            cart: Cart
    ) {
        // The feature flag is read on every call, so changing it takes effect without recreating
        // the controller.
        val isReadThroughPickup = B2WApplication.getFeatureByService("redirect-pickup-store-to-payment").isEnabled
        // Goes straight to checkout only when three things hold: the flag is on, a seller store id
        // is set, and the cart has no can't-deliver-at-store constraint.
        if (isReadThroughPickup
                && StringUtils.isNotBlank(addToCartInput.sellerStoreId)
                && !cart.hasCantDeliverAtStoreConstraint()) {
            CheckoutController(mContext).proceedToCheckout()
        } else {
            // Only an explicit true opens the cart here; null does nothing. startCartActivity
            // bails out only on false, so handleCartError opens the cart for null too.
            if (addToCartInput.openCartScreenAfterAdd == true) {
                startCartActivity(addToCartInput)
            }
        }
    }

    /**
     * Only the first product returned is tracked. Async failures go to Crashlytics, and the outer
     * catch covers synchronous ones.
     */
    private fun trackAddProductToCart(addToCartInput: AddToCartInput) {
        try {
            if (StringUtils.isNotBlank(addToCartInput.productId)) {
                val catalogApiService = CatalogApiService()
                catalogApiService
                        .getProductsById(java.util.Arrays.asList(addToCartInput.productId))
                        .networkSubscribe()
                        .subscribe({ productResponse ->
                            if (!productResponse.isEmpty()) {
                                val product = productResponse[0]

                                FacebookUtils.getInstance().logAddToCart(product)
                                AppsFlyerUtils.getInstance(mContext).trackAddToCart(product)
                                FirebaseAnalyticsUtils.instance.trackAddToCart(product)

                                val skuId = addToCartInput.skuId
                                GoogleAnalytics.trackProductAddToCart(product, skuId, addToCartInput.origin)

                                PurchaseFlowLogUtil.trackAddToCart(product)
                                forterService.trackCartAdd(product.prodId)
                            }
                        }, { e -> CrashlyticsUtils.logException(e) })
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to track product add", e)
            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * Only the first input's productId is checked for blankness. All inputs' ids are requested,
     * but only the first returned product is reported, along with gaCustom and the service data
     * for Google Analytics.
     */
    internal fun trackAddProductsToCart(
            addToCartInput: List<AddToCartInput>,
            gaCustom: Map<String, String>?,
            productServices: List<ServicesCartResponseBFF>?
    ) {
        if (StringUtils.isNotBlank(addToCartInput.first().productId)) {
            CatalogApiService()
                    .getProductsById(addToCartInput.map { it.productId })
                    .networkSubscribe()
                    .subscribe({ productResponse ->
                        if (!productResponse.isEmpty()) {
                            val product = productResponse[0]

                            AnalyticsHelper.getInstance().trackADBMobileAddProductToCart(product)

                            FacebookUtils.getInstance().logAddToCart(product)
                            AppsFlyerUtils.getInstance(mContext).trackAddToCart(product)
                            FirebaseAnalyticsUtils.instance.trackAddToCart(product)

                            val screenName = GoogleAnalytics.getScreenName(product)

                            GoogleAnalytics.trackProductsAddToCart(
                                    screenName,
                                    addToCartInput.firstOrNull()?.origin,
                                    gaCustom,
                                    productServices
                            )

                            PurchaseFlowLogUtil.trackAddToCart(product)
                            forterService.trackCartAdd(product.prodId)
                        }
                    },
                            { e ->
                                CrashlyticsUtils.logException(e)
                            })
        }
    }

    /**
     * Posted to the UI thread because callers may run on other threads. Nothing happens when the
     * host is not a BaseActionBarActivity, and failures are logged instead of crashing.
     */
    internal fun refreshCartBadge() {
        mContext.runOnUiThread {
            try {
                val actionBarActivity: BaseActionBarActivity? =
                        if (mContext is BaseActionBarActivity) mContext else null

                actionBarActivity?.refreshCartBadge()
            } catch (e: Exception) {
                CrashlyticsUtils.logException(e)
            }
        }
    }

    /**
     * Returns only on an explicit false; null still opens the cart. preferredFreightOptionId is
     * passed to the cart screen as an extra.
     */
    private fun startCartActivity(addToCartInput: AddToCartInput) {
        if (addToCartInput.openCartScreenAfterAdd == false) {
            return
        }
        val cartActivityIntent = intentProvider.getCartActivityIntent()

        cartActivityIntent.putExtra(
            "preferredFreightOptionId",
            addToCartInput.preferredFreightOptionId
        )

        cartActivityIntent?.let {
            mContext.startActivity(it)
        }
    }

    /**
     * Resolves the string resource, then shows it as a short toast.
     */
    private fun showMessage(resourceId: Int) {
        val message = mContext.resources.getString(resourceId)
        showMessage(message)
    }

    private fun showMessage(text: String) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing when the host is not a BaseActionBarActivity.
     */
    private fun showProgressDialog() {
        val actionBarActivity: BaseActionBarActivity? =
                if (mContext is BaseActionBarActivity) mContext else null

        actionBarActivity?.showProgressDialog(null, "Aguarde...")
    }

    /**
     * Same host check as showProgressDialog, so every show is matched by a dismiss on the same
     * activity.
     */
    private fun dismissProgressDialog() {
        val actionBarActivity: BaseActionBarActivity? =
                if (mContext is BaseActionBarActivity) mContext else null

        actionBarActivity?.dismissProgressDialog()
    }
}
