package com.b2w.wishlist

import android.app.Application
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The favourites screen's view model on the backend replacement: the main list of a new customer, and a removal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WishlistTest {

    private val account = AccountSession()

    @After
    fun close() = account.close()

    @Test
    fun `the main list shows the customer's favourites and a removed one leaves it`() {
        account.newCustomer()
        val auth = "customerId=${account.session.customerId}&token=${account.session.customerToken}"
        listOf("1001-black", "2001-220").forEach { sku ->
            OkHttpClient().newCall(Request.Builder().url(account.base + "wishlist/wishlist/product?$auth")
                .post("""{"sku":"$sku"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        }

        val favourites = account.get<WishlistViewModel>()
        fun fetch(): WishlistResult {
            val before = favourites.result.value
            favourites.fetch(0)
            return favourites.result.await { it !== before && it != WishlistResult.Loading }
        }
        val found = fetch() as WishlistResult.Ok.Found
        assertEquals(listOf("1001", "2001"), found.wishlist.products!!.map { it.productId })
        assertEquals(2, favourites.itemsCount)

        favourites.remove(found.wishlist.products!!.first())
        favourites.result.await { it is WishlistResult.Ok.Removed }
        assertEquals(listOf("2001"), (fetch() as WishlistResult.Ok.Found).wishlist.products!!.map { it.productId })
    }
}
