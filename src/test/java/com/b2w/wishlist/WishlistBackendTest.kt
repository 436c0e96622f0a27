package com.b2w.wishlist

import com.b2w.dto.model.b2wapi.wishlist.GetAllWishlistResponse
import com.b2w.dto.model.b2wapi.wishlist.WishlistProductSku
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The saved-products API of the backend replacement as the favourites screens call it: a product added
 * to a list by its sku shows in that list and leaves it when removed; a new list needs a free name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WishlistBackendTest {

    private val base = backend.Backend.start() + "wishlist/"
    private val http = OkHttpClient()
    private val json = ObjectMapper()

    private fun send(request: Request.Builder): Pair<Int, String> =
        http.newCall(request.build()).execute().use { it.code to it.body!!.string() }

    @Test
    fun `a product goes into a list and out of it, and list names do not repeat`() {
        val login = json.readTree(send(Request.Builder().url(base.removeSuffix("wishlist/") + "customer-token/customer-token")
            .post("""{"login":"bruno@example.com","password":"secret2"}""".toRequestBody("application/json".toMediaType()))).second)
        val auth = "customerId=${login.path("id").asText()}&token=${login.path("token").asText()}"
        val main = json.readValue(send(Request.Builder().url(base + "wishlist?$auth&main=true")).second, GetAllWishlistResponse::class.java)
            .wishlists.single()
        fun contains() = json.readValue(send(Request.Builder().url(base + "wishlist/all/contains/2001?$auth")).second, WishlistProductSku::class.java)

        val added = send(Request.Builder().url(base + "wishlist/${main.id}/product?$auth")
            .post("""{"sku":"2001-220"}""".toRequestBody("application/json".toMediaType())))
        assertEquals(201, added.first)
        assertEquals(listOf(main.id), contains().lists)

        assertEquals(204, send(Request.Builder().url(base + "wishlist/${main.id}/product/2001-220?$auth").delete()).first)
        assertFalse(contains().isProductInList())
        assertEquals(404, send(Request.Builder().url(base + "wishlist/${main.id}/product/2001-220?$auth").delete()).first)

        val create = """{"name":"${main.name}","main":false}""".toRequestBody("application/json".toMediaType())
        assertEquals(409, send(Request.Builder().url(base + "wishlist?$auth").post(create)).first)
        assertTrue(send(Request.Builder().url(base + "wishlist?customerId=c-1&token=nope")).first == 401)
    }
}
