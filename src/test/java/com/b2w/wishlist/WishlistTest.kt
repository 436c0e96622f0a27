package com.b2w.wishlist

import android.app.Application
import com.b2w.droidwork.analytics.MultiListAnalytics
import com.b2w.myaccount.AccountSession
import com.b2w.wishlist.result.WishlistResult
import com.b2w.wishlist.viewmodel.WishlistViewModel
import io.galvidor.checkout.await
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The favourites screen's view model on the backend replacement: a customer's main list and a removal, a visitor's temporary list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [AccountSession.OWN_SANDBOX])
class WishlistTest {

    private val account = AccountSession()

    @After
    fun close() = account.close()

    private fun post(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url(account.base + path)
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun WishlistViewModel.page(): WishlistResult {
        val before = result.value
        fetch(0)
        return result.await { it !== before && it != WishlistResult.Loading }
    }

    @Test
    fun `the main list shows the customer's favourites and a removed one leaves it`() {
        account.newCustomer()
        val auth = "customerId=${account.session.customerId}&token=${account.session.customerToken}"
        listOf("1001-black", "2001-220").forEach { post("wishlist/wishlist/product?$auth", """{"sku":"$it"}""") }

        val favourites = account.get<WishlistViewModel>()
        val found = favourites.page() as WishlistResult.Ok.Found
        assertEquals(listOf("1001", "2001"), found.wishlist.products!!.map { it.productId })
        assertEquals(2, favourites.itemsCount)

        favourites.remove(found.wishlist.products!!.first())
        favourites.result.await { it is WishlistResult.Ok.Removed }
        assertEquals(listOf("2001"), (favourites.page() as WishlistResult.Ok.Found).wishlist.products!!.map { it.productId })
    }

    @Test
    fun `a visitor's favourites are kept in a temporary list`() {
        val favourites = account.get<WishlistViewModel>()
        assertTrue(favourites.page() is WishlistResult.Empty)
        assertEquals(MultiListAnalytics.WishlistType.TEMPORARY, favourites.listType)

        post("wishlist/temporary-list/${favourites.listId}/product", """{"sku":"3002-1"}""")
        assertEquals(listOf("3002"), (favourites.page() as WishlistResult.Ok.Found).wishlist.products!!.map { it.productId })
    }
}
