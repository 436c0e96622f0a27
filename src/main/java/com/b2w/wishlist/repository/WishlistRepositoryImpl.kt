/*
 * Adapts Rx wishlist network calls to suspend functions. Each call runs inside suspendCoroutine
 * and is resumed from its success or error callback, so failures come back as WishlistResult error
 * values instead of exceptions. The account session, checked on every call, decides whether the
 * logged-in list endpoints or the temporary list endpoints are used. The default list id comes
 * from the main list first, then from a temporary list id kept in shared preferences, which is
 * requested from the server when nothing is stored.
 */
package com.b2w.wishlist.repository

import android.util.Log
import com.b2w.droidwork.service.WishlistService
import com.b2w.droidwork.service.interfaces.IWishlistService
import com.b2w.dto.model.product.wishlist.WishlistProductList
import com.b2w.utils.extensions.networkSubscribe
import com.b2w.utils.logging.CrashlyticsUtils
import com.b2w.wishlist.mappers.toWishList
import com.b2w.wishlist.models.Product
import com.b2w.wishlist.models.Wishlist
import com.b2w.wishlist.result.WishlistResult
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WishlistRepositoryImpl(
    private val service: IWishlistService,
    private val legacyService: WishlistService,
    private val coreSharedPreferences: ICoreSharedPreferences,
    private val accountSessionManager: AccountSessionManager
) : WishlistRepository, KoinComponent {

    /**
     * Resolved lazily through Koin on first access rather than passed in through the constructor.
     */
    val cartManager by inject<ICartManager>()

    /**
     * On success the result wraps the same Product that was passed in, not anything returned by
     * the service.
     */
    override suspend fun remove(listId: String, product: Product): WishlistResult =
        suspendCoroutine { continuation ->
            (if (accountSessionManager.isLogged())
                service.removeProductFromWishlist(listId, product.sku)
            else
                service.removeProductFromTemporaryWishlist(listId, product.sku))
                .networkSubscribe()
                .subscribe(
                    {
                        continuation.resume(WishlistResult.Ok.Removed(product))
                    }, {
                        // The throwable is recorded and then swallowed, so callers only ever see
                        // RemovingError.
                        CrashlyticsUtils.logException(it)
                        Log.e("wishlist", it.stackTraceToString())
                        continuation.resume(WishlistResult.Error.RemovingError)
                    }
                )
        }

    override suspend fun fetch(listId: String, offset: Int, limit: Int): WishlistResult =
        suspendCoroutine { continuation ->
            (if (accountSessionManager.isLogged())
                service.fetchWishlistProductsFromListId(listId, offset, limit)
            else
                service.fetchTemporaryWishlistProductsFromListId(listId, offset, limit))
                .networkSubscribe()
                .subscribe(
                    {
                        val wishlist = it.toWishList()

                        // The reported total, not the size of the mapped list, decides the case: a
                        // total of 0 gives Empty, which still carries the mapped wishlist.
                        if (it.result.total > 0) {
                            continuation.resume(WishlistResult.Ok.Found(wishlist, it.result))
                        } else {
                            continuation.resume(WishlistResult.Empty(wishlist))
                        }
                    },
                    {
                        CrashlyticsUtils.logException(it)
                        Log.e("wishlist", it.stackTraceToString())
                        continuation.resume(WishlistResult.Error.Generic)
                    }
                )
        }


    override suspend fun syncTemporaryListWithMainList() {
        legacyService.syncFavoriteList()
    }

    override suspend fun share(wishlist: Wishlist): WishlistResult {
        // Not wrapped like the other calls, so an exception thrown by service.share reaches the
        // caller. A null name is sent as an empty string.
        val result = service.share(
            com.b2w.dto.model.wishlist.Wishlist(wishlist.id, wishlist.name ?: "")
        )
        return WishlistResult.Ok.Shared(result)
    }

    override suspend fun getDefaultListId(): WishlistResult {
        // A failed main-list request yields null, which sends the lookup on to the temporary list.
        // If both are null, the result is Generic.
        val listId = fetchMainListId()
            ?: fetchTemporaryListId()

        return listId?.let { WishlistResult.Ok.FoundId(it) }
            ?: WishlistResult.Error.Generic
    }

    private suspend fun fetchMainListId(): String? = suspendCoroutine { continuation ->
        service.getMainWishlist().networkSubscribe()
            .subscribe(
                {
                    continuation.resume(it)
                }, {
                    CrashlyticsUtils.logException(it)
                    Log.e("wishlist", it.stackTraceToString())
                    // Resuming with null instead of an error is what lets getDefaultListId try the
                    // temporary list.
                    continuation.resume(null)
                }
            )
    }

    private suspend fun fetchTemporaryListId(): String? {
        // A blank stored value counts as missing, so it leads to the creation request below.
        fun getListId() =
            coreSharedPreferences.getString("favoriteTemporaryListId").ifBlank { null }

        return getListId()
            ?: suspendCoroutine { continuation ->
                legacyService.createTemporaryListIfNeeded(WishlistProductList()).networkSubscribe()
                    .subscribe(
                        {
                            // The id is read again from preferences, not from the response. If it
                            // is still blank, the result is null.
                            continuation.resume(getListId())
                        }, {
                            Log.e("wishlist", it.stackTraceToString())
                            continuation.resume(null)
                        }
                    )
            }
    }
}
