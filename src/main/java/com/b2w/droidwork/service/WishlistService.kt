/*
 * Wraps the wishlist REST client in Rx observables for favorites. Logged-in users work with server
 * wishlists keyed by the session's customer id and token, while guests work with a temporary list
 * whose id is kept in shared preferences under "favoriteTemporaryListId". Add and remove calls
 * send analytics through trackFavorite, and several calls turn failures into a parsed
 * BaseApiResponse via returnDefaultBaseApiResponse instead of an error. After login,
 * syncFavoriteList merges the guest list into the account, publishes the merged id on
 * synchronizedListId, and creates a main list when the account has none.
 */
package com.b2w.droidwork.service

import android.util.Log
import com.b2w.droidwork.FacebookUtils
import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.FirebaseAnalyticsUtils
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants.ActionType
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.restclient.WishlistRestClient
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.dto.model.b2wapi.wishlist.CreateListRequest
import com.b2w.dto.model.b2wapi.wishlist.GetAllWishlistResponse
import com.b2w.dto.model.b2wapi.wishlist.GetWishListResponse
import com.b2w.dto.model.b2wapi.wishlist.WishlistProductList
import com.b2w.dto.model.b2wapi.wishlist.WishlistProductSku
import com.b2w.dto.model.product.wishlist.WishlistProduct
import com.b2w.dto.parser.b2wapi.BaseApiResponseParser
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.service.BaseApiService
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import java.util.HashMap
import okhttp3.ResponseBody
import org.apache.commons.lang3.StringUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

/**
 * Gets the session manager from Koin, so Koin must be started before an instance is created.
 */
class WishlistService : BaseApiService(), KoinComponent {

	private val accountSessionManager by inject<AccountSessionManager>()
	/**
	 * Supplies the endpoint and API key for the client below, and together with the next feature
	 * decides which routes removeFavorite may use.
	 */
	private val mWishListFeature: Feature = B2WApplication.getFeatureByService("saved_product_service")
	/**
	 * When enabled, logged-in product checks go to getWishListProduct, and logged-in removal is
	 * allowed.
	 */
	private val mReactNativeFavoriteFeature: Feature = B2WApplication.getFeatureByService("react-native-favorites")

	/**
	 * Built once at construction from the feature's endpoint and key, so later changes to the
	 * feature do not reach this client.
	 */
	private val mWishlistRestClient: WishlistRestClient = mServiceFactory.getSecureJsonService(WishlistRestClient::class.java, mWishListFeature.endpoint, mWishListFeature.apiKey)

	private val mCatalogApiService = CatalogApiService()

	@JvmOverloads
	fun createWishList(name: String, isMain: Boolean = false): Observable<BaseApiResponse> {
		// A successful reply yields a response built from the Location header value. An HTTP error
		// reply has its error body parsed. A thrown error goes to returnDefaultBaseApiResponse.
		return mWishlistRestClient.createList(accountSessionManager.customerId, accountSessionManager.customerToken, CreateListRequest(name, isMain))
				.map { response ->
					if (response.isSuccessful) {
						BaseApiResponse(getLocationFromHeader(response))
					} else {
						parseResponse(response.errorBody(), BaseApiResponseParser())
					}
				}
				.onErrorResumeNext(this.returnDefaultBaseApiResponse())
	}

	fun removeWishlist(wishListId: String): Observable<BaseApiResponse> {
		// Any emitted reply becomes an empty BaseApiResponse, whatever its status or body.
		return mWishlistRestClient.removeWishlist(wishListId, accountSessionManager.customerId, accountSessionManager.customerToken)
				.map { BaseApiResponse() }
				.onErrorResumeNext(this.returnDefaultBaseApiResponse())

	}

	/**
	 * Returns the raw Response with no error mapping, so the caller must check isSuccessful
	 * itself.
	 */
	fun renameWishlist(wishListId: String, wishlistName: String): Observable<Response<GetWishListResponse>> {
		return mWishlistRestClient.updateWishlist(wishListId, accountSessionManager.customerId, accountSessionManager.customerToken, WishlistProductSku(wishListId, wishlistName))
	}

	fun getTemporaryList(temporaryListId: String?): Observable<WishlistProductList> {
		// The !! throws at call time, before any observable exists, if the id is null.
		return mWishlistRestClient.getTemporaryList(temporaryListId!!)
	}

	fun getWishList(wishListId: String): Observable<GetWishListResponse> {
		return mWishlistRestClient.getWishList(wishListId, accountSessionManager.customerId, accountSessionManager.customerToken)
	}


	/**
	 * Only guests trigger a request. For a logged-in user, an empty response is emitted without
	 * contacting the server.
	 */
	private fun createTemporaryList(wishlistProductList: com.b2w.dto.model.product.wishlist.WishlistProductList, origin: String = "Produto"): Observable<BaseApiResponse> {

		return if (!accountSessionManager.isLogged()) {
			mWishlistRestClient.createTemporaryList(com.b2w.dto.model.b2wapi.wishlist.WishlistProductList(wishlistProductList))
					.map { response ->
						if (wishlistProductList.size() == JUST_ONE_PRODUCT) {
							trackFavorite(wishlistProductList[0], ActionType.INCLUDE, wishlistProductList[0].product.prodId, origin)
						}

						val temporaryListId = getLocationFromHeader(response)
						// Later reads of temporaryListId return this saved value.
						saveToPreference("favoriteTemporaryListId", temporaryListId)

						val hashMap = HashMap<String, String>()
						hashMap["temporaryWishlistId"] = WishlistService.temporaryListId
						response.body()?.let { parseResponse(it, BaseApiResponseParser()) }
						BaseApiResponse(getLocationFromHeader(response))
					}
					.onErrorResumeNext(this.returnDefaultBaseApiResponse())

		} else {
			Observable.just(BaseApiResponse())
		}
	}

	/**
	 * Unlike createTemporaryList, this call does not check login, and it always tracks with the
	 * default "Produto" origin.
	 */
	fun createTemporaryListIfNeeded(wishlistProductList: com.b2w.dto.model.product.wishlist.WishlistProductList): Observable<BaseApiResponse> {
		return mWishlistRestClient.createTemporaryList(com.b2w.dto.model.b2wapi.wishlist.WishlistProductList(wishlistProductList))
				.map { response ->
					if (wishlistProductList.size() == JUST_ONE_PRODUCT) {
						trackFavorite(wishlistProductList[0], ActionType.INCLUDE, wishlistProductList[0].product.prodId)
					}

					val temporaryListId = getLocationFromHeader(response)
					saveToPreference("favoriteTemporaryListId", temporaryListId)

					val hashMap = HashMap<String, String>()
					hashMap["temporaryWishlistId"] = WishlistService.temporaryListId
					BaseApiResponse(getLocationFromHeader(response))
				}
				.onErrorResumeNext(this.returnDefaultBaseApiResponse())
	}

	/**
	 * syncFavoriteList passes true here to learn whether the account already has a main list.
	 */
	fun getAllWishLists(main: Boolean = false): Observable<GetAllWishlistResponse> {
		return mWishlistRestClient.getAllWishList(accountSessionManager.customerId, accountSessionManager.customerToken, main)
	}

	fun removeProductFromWishlist(wishListId:String?, sku:String?, productId:String, origin:String): Observable<Response<ResponseBody>> {

		// Tracking runs before the request, and before the !! checks below. So the exclusion is
		// recorded even if the call throws or the request fails.
		trackFavorite(null, ActionType.EXCLUDE, productId, origin)
		return mWishlistRestClient.removeProductFromWishlist(wishListId!!, sku!!, accountSessionManager.customerId, accountSessionManager.customerToken)
	}

	/**
	 * Subscribes internally and returns nothing. Failures are only logged, and nothing happens
	 * unless the user is logged in.
	 */
	fun syncFavoriteList() {
		if (accountSessionManager.isLogged()) {
			mWishlistRestClient.mergeToWishlist(WishlistService.temporaryListId, accountSessionManager.customerId, accountSessionManager.customerToken)
					.flatMap { response ->
						val syncedListId = getLocationFromHeader(response)
						// A blank merged id is not published, but the chain still goes on to fetch
						// the main list.
						if (StringUtils.isNotBlank(syncedListId)) {
							WishlistService.synchronizedListId.onNext(syncedListId)
							// Completing the subject means later onNext calls in this process are
							// ignored, so only the first non-blank merge id is ever published.
							WishlistService.synchronizedListId.onCompleted()
						}
						this.getAllWishLists(true)
					}
					.filter { getAllWishlistResponse -> getAllWishlistResponse.wishlists.isEmpty() }
					.flatMap { this.createWishList("Meus Favoritos", true) }
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
					.subscribe({ Log.i(FAVORITES_LOG_TAG, "Successfully synced temporary list") }, { throwable ->
						throwable.printStackTrace()
						Log.i(FAVORITES_LOG_TAG, "Failed to sync temporary list")
					})
		}
	}

	private fun saveToPreference(preferenceName: String, wishlistId: String) {
		WishlistService.coreSharedPreferences.saveString(preferenceName, wishlistId)
	}


	/**
	 * Both a null SKU and any error become false. For example, a failed temporary-product lookup
	 * reports "not a favorite".
	 */
	fun isFavoriteRx(skuId: String?): Observable<Boolean> {
		return getWishlistProductSku(skuId)
				.map { sku -> sku != null && sku.isProductInList }
				.onErrorResumeNext(Observable.just(false))
	}

	/**
	 * Picks one of three routes. Logged in with the react-native feature uses getWishListProduct.
	 * Logged in without it uses getProductContainsWishList. A guest uses the stored temporary list
	 * id.
	 */
	fun getWishlistProductSku(skuId: String?): Observable<WishlistProductSku> {

		return when {
			accountSessionManager.isLogged() -> when {
				mReactNativeFavoriteFeature.isEnabled -> mWishlistRestClient.getWishListProduct(skuId, accountSessionManager.customerId, accountSessionManager.customerToken)
				else -> mWishlistRestClient.getProductContainsWishList(skuId, accountSessionManager.customerId, accountSessionManager.customerToken)
			}
			else -> mWishlistRestClient.getTemporaryProduct(temporaryListId, skuId)
		}

	}

	/**
	 * The wishlist lookup's value is discarded: its success only gates the catalog fetch. Any
	 * error emits a null item, so subscribers must handle null.
	 */
	fun getFavorite(skuId: String): Observable<WishlistProduct> {

		return if (accountSessionManager.isLogged()) {
			mWishlistRestClient.getWishListProduct(skuId, accountSessionManager.customerId, accountSessionManager.customerToken)
					.flatMap { mCatalogApiService.getProductsBySku(listOf(skuId)) }
					.flatMap { observable -> Observable.just(WishlistProduct(observable.singleResult(), skuId)) }
					.onErrorResumeNext(Func1 { Observable.just(null) })
		} else {
			mWishlistRestClient.getTemporaryProduct(temporaryListId, skuId)
					.flatMap { mCatalogApiService.getProductsBySku(listOf(skuId)) }
					.flatMap { observable -> Observable.just(WishlistProduct(observable.singleResult(), skuId)) }
					.onErrorResumeNext(Func1 { Observable.just(null) })
		}

	}

	fun addFavorite(skuId: String, origin:String): Observable<BaseApiResponse> {
		// Looks up the catalog product for the SKU first, then delegates to the WishlistProduct
		// overload.
		return mCatalogApiService.getProductsBySku(listOf(skuId)).flatMap { products -> addFavorite(WishlistProduct(products.singleResult(), skuId), origin) }
	}

	fun addFavorite(wishlistProduct: WishlistProduct, origin:String): Observable<BaseApiResponse> {

		val temporaryListId = WishlistService.temporaryListId

		// A guest with no saved temporary id gets a new temporary list holding just this product.
		// That path also saves the id and does the tracking.
		if (!accountSessionManager.isLogged() && StringUtils.isBlank(temporaryListId)) {
			return createTemporaryList(com.b2w.dto.model.product.wishlist.WishlistProductList(listOf(wishlistProduct)), origin)
		}
		return if (!accountSessionManager.isLogged()) {
			// No onErrorResumeNext is attached on these paths, so request errors reach the
			// subscriber as onError.
			mWishlistRestClient.addTemporaryProduct(temporaryListId, WishlistProductSku(wishlistProduct))
					.map { responseBody ->
						trackFavorite(wishlistProduct, ActionType.INCLUDE, wishlistProduct.product.prodId, origin)
						val hashMap = HashMap<String, String>()
						hashMap["temporaryWishlistId"] = temporaryListId
						parseResponse(responseBody, BaseApiResponseParser())
					}

		} else if (accountSessionManager.isLogged()) {
			mWishlistRestClient.addWishListProduct(accountSessionManager.customerId, accountSessionManager.customerToken, WishlistProductSku(wishlistProduct))
					.map { responseBody ->
						trackFavorite(wishlistProduct, ActionType.INCLUDE, wishlistProduct.product.prodId, origin)
						parseResponse(responseBody, BaseApiResponseParser())
					}

		} else {
			Observable.just(BaseApiResponse())
		}
	}

	/**
	 * Adds to the given list rather than the account default. As above, errors are not converted.
	 */
	fun addFavorite(wishlistProduct: WishlistProduct, wishListId: String, origin: String): Observable<BaseApiResponse> {
		return mWishlistRestClient.addWishListProduct(wishListId, accountSessionManager.customerId, accountSessionManager.customerToken, WishlistProductSku(wishlistProduct))
				.map { responseBody ->
					trackFavorite(wishlistProduct, ActionType.INCLUDE, wishlistProduct.product.prodId, origin)
					parseResponse(responseBody, BaseApiResponseParser())
				}
	}

	/**
	 * A null favorite marks an exclusion: the ADBMobile action is tracked with false, and the
	 * Facebook and Firebase calls are skipped. The Google Analytics event is always sent with
	 * origin, action and product id.
	 */
	private fun trackFavorite(favorite: WishlistProduct?, action: ActionType, productId: String, origin:String = "Produto") {

		if (null == favorite) {
			AnalyticsHelper.getInstance().trackADBMobileFavoriteAction(null, false)
		} else {
			FacebookUtils.getInstance().logFavoriteAdded(favorite.id, favorite.currentPrice)
			AnalyticsHelper.getInstance().trackADBMobileFavoriteAction(favorite.product, true)
			FirebaseAnalyticsUtils.instance.trackAddToWishlist(favorite.product)
		}
		GoogleAnalytics.trackFavoriteEvent(origin, action, productId)
	}

	fun addFavorite(skuId: String, wishListId: String, origin:String): Observable<BaseApiResponse> {
		// Resolves the SKU through the catalog, then adds it to the given list.
		return mCatalogApiService.getProductsBySku(listOf(skuId)).flatMap { products -> addFavorite(WishlistProduct(products.singleResult(), skuId), wishListId, origin) }
	}

	fun removeFavorite(skuId: String?, productId:String, origin:String): Observable<BaseApiResponse> {
		// The guest branch runs if either feature is enabled. The logged-in branch below needs the
		// react-native feature. For example, a logged-in user with only saved_product_service
		// enabled gets an empty response and no request is made.
		if (mReactNativeFavoriteFeature.isEnabled || mWishListFeature.isEnabled) {
			if (!accountSessionManager.isLogged()) {
				val temporaryListId = WishlistService.temporaryListId
				return mWishlistRestClient.removeTemporaryProduct(temporaryListId, skuId!!)
						.map { responseBody ->
							trackFavorite(null, ActionType.EXCLUDE, productId, origin)
							val hashMap = HashMap<String, String>()
							hashMap["temporaryWishlistId"] = temporaryListId
							parseResponse(responseBody, BaseApiResponseParser())
						}
						.onErrorResumeNext(this.returnDefaultBaseApiResponse())

			}
		}

		return if (mReactNativeFavoriteFeature.isEnabled && accountSessionManager.isLogged()) {
			mWishlistRestClient.removeWishListProduct(skuId!!, accountSessionManager.customerId, accountSessionManager.customerToken)
					.map { responseBody ->
						trackFavorite(null, ActionType.EXCLUDE, productId, origin)
						parseResponse(responseBody, BaseApiResponseParser())
					}
					.onErrorResumeNext(this.returnDefaultBaseApiResponse())

		} else {
			Observable.just(BaseApiResponse())
		}
	}

	/**
	 * Logs the throwable to Crashlytics under "Favorite", then emits the parsed throwable as a
	 * normal item. Subscribers therefore see onNext, not onError.
	 */
	private fun returnDefaultBaseApiResponse(): Func1<Throwable, Observable<out BaseApiResponse>> {
		return Func1 { throwable ->
			CrashlyticsUtils.logException(throwable, FAVORITE_CRASH_INDEX)
			Observable.just(parseResponse(throwable, BaseApiResponseParser()))
		}
	}

	/**
	 * The companion is itself a KoinComponent, so its static members can inject shared preferences
	 * without an instance.
	 */
	companion object: KoinComponent {
		const val JUST_ONE_PRODUCT = 1
		const val TAG = "SAVEDPRODUCT"
		private const val FAVORITE_CRASH_INDEX = "Favorite"
		private const val FAVORITES_LOG_TAG = "FAVORITES"

		private val coreSharedPreferences: ICoreSharedPreferences by inject()

		/**
		 * Shared by all instances. It replays the latest published id to new subscribers, and also
		 * the completion once syncFavoriteList has completed it.
		 */
		@JvmStatic
		val synchronizedListId: BehaviorSubject<String> = BehaviorSubject.create()

		/**
		 * Read from preferences on every access and never cached, so it reflects the latest save
		 * or clear.
		 */
		val temporaryListId: String
			@JvmStatic
			get() = WishlistService.coreSharedPreferences.getString("favoriteTemporaryListId")

		@JvmStatic
		fun clearTemporaryListId() {
			WishlistService.coreSharedPreferences.removeKey("favoriteTemporaryListId")
		}
	}

}
