package com.b2w.productpage.fragment.product

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.b2w.droidwork.activity.wishlist.AddToWishlistActivity
import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.FirebaseAnalyticsUtils
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.configs.MultiListConfigHelper
import com.b2w.droidwork.service.WishlistService
import com.b2w.droidwork.track.wishlist.WishlistTrack
import com.b2w.network.utils.HttpStatus
import com.b2w.productpage.R
import com.b2w.productpage.fragment.BaseBuyButtonFragment
import com.b2w.productpage.fragment.quantityselector.QuantitySelectorFragment
import com.b2w.productpage.interfaces.IOnLikeDislikeClick
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.ProductRequest
import com.b2w.productpage.utils.PDPAnalyticsHelper
import com.b2w.utils.data
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.core.manager.ProductPageActivityParams
import io.galvidor.core.security.riskified.Riskified
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProductFragment : BaseBuyButtonFragment(), ProductPageListener, IOnLikeDislikeClick,
        QuantitySelectorFragment.IQuantitySelectorCallBack {

    private var mAllowFavoriteClick: Boolean = false
    private var mIsFavorite: Boolean = false
    private lateinit var coreSharedPreferences: ICoreSharedPreferences

    private var paidTrafficMaxVisits: Int = 0
    private lateinit var riskified: Riskified

    private lateinit var mWishListService: WishlistService


    private fun addFavorite() {
        // The icon turns filled before the request finishes. Clicks stay blocked until a callback
        // sets mAllowFavoriteClick back to true, and each failure path resets the icon.
        baseFragmentViewModel.setFavoritesIcon(true, true)
        mAllowFavoriteClick = false
        // Logged-in users with multi-list enabled choose lists in a separate screen and get no
        // service call here. Everyone else goes straight to the single favorite call.
        if (accountSessionManager.isLogged && MultiListConfigHelper.isEnabled()) {
            startActivityForResult(AddToWishlistActivity.newAddProduct(requireContext(), skuId(),
                    WishlistTrack.Origin.PDP), RC_ADD_ITEM)
        } else {
            skuId()?.let {
                mWishListService.addFavorite(it, "Produto")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            updateFavorite(true)
                            mAllowFavoriteClick = true
                            PDPAnalyticsHelper.trackFavorite()
                            activity?.setResult(953104563, Intent().putExtra("productId", currentProduct()?.id))
                        }, { throwable ->
                            if (hasConflictOnAddFavorite(throwable)) {
                            updateFavorite(true)
                            } else {
                            baseFragmentViewModel.setFavoritesIcon(false, false)
                            showDefaultError(throwable, getString(R.string.error_need_select_sku_message))
                            }
                            mAllowFavoriteClick = true
                        })
            }
        }
    }

    private fun hasConflictOnAddFavorite(throwable: Throwable): Boolean {
        return throwable is retrofit2.HttpException && throwable.code() == HttpStatus.Conflict.code
    }

    private fun removeFavorite() {
        baseFragmentViewModel.setFavoritesIcon(false, true)
        mAllowFavoriteClick = false
        val isFavoriteButtonReactNativeFlowEnabled = B2WApplication.getFeatureByService("react-native-favorites").isEnabled
        // With the flag on, or when logged out, one call removes the favorite. Otherwise the lists
        // holding this SKU are fetched and the product is removed from each one.
        if (isFavoriteButtonReactNativeFlowEnabled || !accountSessionManager.isLogged) {
            currentProduct()?.let {
                mWishListService.removeFavorite(baseFragmentViewModel.requireProduct().skuId, it.id, "Produto")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            updateFavorite(false)
                            mAllowFavoriteClick = true
                            PDPAnalyticsHelper.trackUnfavorite()
                            activity?.setResult(935015436, Intent().putExtra("productId", currentProduct()?.id))
                        }) { throwable ->
                            baseFragmentViewModel.setFavoritesIcon(true)
                            showDefaultError(throwable)
                            mAllowFavoriteClick = true
                        }
            }
        } else {
            mWishListService.getWishlistProductSku(baseFragmentViewModel.requireProduct().skuId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        for (wishlistId in it.lists) {
                            // Each removal runs on its own and resets the icon, mIsFavorite and
                            // the click flag itself. The lines below do not wait for these
                            // removals.
                            removeWishlist(wishlistId!!)
                        }
                        mAllowFavoriteClick = true

                        currentProduct()?.let { product ->
                            activity?.setResult(935015436, Intent().putExtra("productId", product.id))
                        }

                        PDPAnalyticsHelper.trackUnfavorite()
                    }) {
                        baseFragmentViewModel.setFavoritesIcon(true)
                        mAllowFavoriteClick = true
                    }
        }
    }

    private fun removeWishlist(wishlistId: String) {
        currentProduct()?.let {
            mWishListService.removeProductFromWishlist(wishlistId, skuId(), it.id, "Produto")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        baseFragmentViewModel.setFavoritesIcon(false, true)
                        this.publishWishlistChanged(wishlistId)
                        mIsFavorite = false
                        mAllowFavoriteClick = true
                    }
                    ) { error ->
                        baseFragmentViewModel.setFavoritesIcon(true, true)
                        showDefaultErrorToast(getString(R.string.cart_default_error_message))
                        mAllowFavoriteClick = true
                        mIsFavorite = true
                        error.printStackTrace()
                    }
        }
    }

    /**
     * Updates variables, sends changed event of wishlist
     */
    private fun updateFavorite(isFavorite: Boolean) {
        this.mIsFavorite = isFavorite
        // Changes made outside named lists are published under the temporary list id.
        publishWishlistChanged(WishlistService.temporaryListId)
    }

    private fun switchFavoriteIcon(isFavorite: Boolean, animate: Boolean = false) {
        val imageId = if (isFavorite) {
            R.drawable.ic_favorite_white_filled_24dp
        } else {
            R.drawable.ic_favorite_white_empty_24dp
        }
        // If the context is gone, the menu icon is cleared to null.
        mToolbar?.menu?.findItem(R.id.action_favorites)?.icon = context?.let {
            ContextCompat.getDrawable(it, imageId)
        }

        // This runs after the drawable is swapped, so the new icon is the one it applies to.
        setToolbarIconsColor()
    }

    private fun publishWishlistChanged(wishlistId: String?) {
        B2WApplication.getWishlistChangedPublishSubject().onNext(wishlistId)
    }

    private fun trackActions(action: String?) {
        WishlistTrack(requireContext()).trackActions(WishlistTrack.Origin.PDP, action, true, null, null,
                null, null, null, null,
                null)
    }

    private fun onShareItemClicked() {
        baseFragmentViewModel.product.value?.data()?.let {
            shareProduct(it)
        }
    }

    /**
     * Every call counts as a visit and writes to preferences. With a 60000 ms timer and
     * paidTrafficMaxVisits of 3, calls inside the window give 1, 2, 3 and the third returns false.
     * The first call after the window resets the count to 0 and starts a new window. With the
     * stored start of 0, the first call resets, unless the timer is longer than the current epoch
     * time.
     */
    private fun handlePaidTrafficBannerVisibility(): Boolean {
        val currentTime = System.currentTimeMillis()

        val configTimer = configHelper.getPaidTrafficLimitTimer()
        val startTime = coreSharedPreferences.getLong(SHARED_PREFERENCE_KEY_START_TIME, 0)
        var visits = coreSharedPreferences.getInt(SHARED_PREFERENCE_KEY_VISITS, 0)

        if (currentTime <= startTime + configTimer) {
            visits++
        } else {
            visits = 0
            coreSharedPreferences.saveLong(SHARED_PREFERENCE_KEY_START_TIME, currentTime)
        }

        coreSharedPreferences.saveInt(SHARED_PREFERENCE_KEY_VISITS, visits)

        // When paidTrafficMaxVisits stays at 0, this is always false.
        return visits < paidTrafficMaxVisits
    }

    private fun shareProduct(product: Product) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, product.shareUrl)
        }
        startActivity(Intent.createChooser(sendIntent,
                getString(R.string.product_share_action)))

        trackShareAction(product)
    }


    private fun trackShareAction(product: Product) {
        AnalyticsHelper.getInstance().trackADBMobileShareAction(product.name)
        FirebaseAnalyticsUtils.getInstance().trackShareAction(product.id)
    }

    private fun showDefaultError(error: Throwable, errorMessage: String = getString(R.string.cart_default_error_message)) {
        showDefaultErrorToast(errorMessage)
        Log.e(NATIVE_WISHLIST, error.toString())
        error.printStackTrace()
    }

    private fun showDefaultErrorToast(errorMessage: String) {
        context?.let {
            Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun skuId(): String? {
        return baseFragmentViewModel.product.value?.data()?.skuId
    }

    private fun currentProduct(): Product? {
        return baseFragmentViewModel.product.value?.data()
    }

    private fun setupViewModel() {
        baseFragmentViewModel.productRequest = getProductRequestFromArgs()
        // The arguments are parsed a second time here. A failed parse is logged twice and puts
        // "null" into the path.
        riskified.logRequest("/product/" + getProductRequestFromArgs()?.productId)
    }

    /**
     * requireArguments throws outside runCatching. A missing or unconvertible parcelable is logged
     * instead, and the result is null.
     */
    private fun getProductRequestFromArgs(): ProductRequest? = requireArguments().let { bundle ->
        runCatching {
            ProductRequest.fromProductPageActivityParams(bundle.getParcelable<ProductPageActivityParams>("product_page_activity_params")!!)
        }.onFailure { CrashlyticsUtils.logException(it) }
                .getOrNull()
    }

    companion object {
        private const val SHARED_PREFERENCE_KEY_START_TIME = "paid_traffic_count_start_time"
        private const val SHARED_PREFERENCE_KEY_VISITS = "paid_traffic_count"
        private const val NATIVE_WISHLIST = "Native Wishlist"
        private const val RC_ADD_ITEM = 999
    }
}
